/*
 * Connects AdvisoryFragment to its inflated layout. The constructor finds each required view by id
 * under source, stores it in the fragment's field and sends the clicks of both tab buttons to the
 * fragment's onClick. unbind undoes this once, clearing the fields and click listeners so the
 * views no longer reach the fragment.
 */
package com.elvivex.app_user.advisory.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AdvisoryFragment_ViewBinding implements Unbinder {
  private AdvisoryFragment target;

  private View btAdvisoryRecordView;

  private View btConsultationRecordView;

  public AdvisoryFragment_ViewBinding(final AdvisoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when the id is not found
    // under source.
    target.tvAdvisoryRecord = Utils.findRequiredViewAsType(source, R.id.tvAdvisoryRecord, "field 'tvAdvisoryRecord'", TextView.class);
    target.viewAdvisoryRecord = Utils.findRequiredView(source, R.id.viewAdvisoryRecord, "field 'viewAdvisoryRecord'");
    view = Utils.findRequiredView(source, R.id.btAdvisoryRecord, "field 'btAdvisoryRecord' and method 'onClick'");
    target.btAdvisoryRecord = Utils.castView(view, R.id.btAdvisoryRecord, "field 'btAdvisoryRecord'", LinearLayout.class);
    btAdvisoryRecordView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultationRecord = Utils.findRequiredViewAsType(source, R.id.tvConsultationRecord, "field 'tvConsultationRecord'", TextView.class);
    target.viewConsultationRecord = Utils.findRequiredView(source, R.id.viewConsultationRecord, "field 'viewConsultationRecord'");
    view = Utils.findRequiredView(source, R.id.btConsultationRecord, "field 'btConsultationRecord' and method 'onClick'");
    target.btConsultationRecord = Utils.castView(view, R.id.btConsultationRecord, "field 'btConsultationRecord'", LinearLayout.class);
    btConsultationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerConsult = Utils.findRequiredViewAsType(source, R.id.flContainerConsult, "field 'flContainerConsult'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdvisoryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdvisoryRecord = null;
    target.viewAdvisoryRecord = null;
    target.btAdvisoryRecord = null;
    target.tvConsultationRecord = null;
    target.viewConsultationRecord = null;
    target.btConsultationRecord = null;
    target.flContainerConsult = null;

    // Each anonymous listener holds the fragment, so removing it stops the button views from
    // referencing the fragment.
    btAdvisoryRecordView.setOnClickListener(null);
    btAdvisoryRecordView = null;
    btConsultationRecordView.setOnClickListener(null);
    btConsultationRecordView = null;
  }
}

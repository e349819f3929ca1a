/*
 * Connects an ExpertMeetingActivity's view fields to the views in its layout and sends clicks on
 * its two button views to the activity's onClickView method. The constructor looks up every view
 * by id. ButterKnife's required lookups throw when an id is missing, so a layout without one of
 * these views fails here and not later. The raw button views are kept in this object so that
 * unbind can detach their listeners after the activity's fields have been cleared.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ExpertMeetingActivity_ViewBinding implements Unbinder {
  private ExpertMeetingActivity target;

  private View btUnderwayView;

  private View btEndView;

  public ExpertMeetingActivity_ViewBinding(ExpertMeetingActivity target) {
    // With only the activity given, the search root is the window's decor view, which covers the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertMeetingActivity_ViewBinding(final ExpertMeetingActivity target, View source) {
    this.target = target;

    target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tvUnderway, "field 'tvUnderway'", TextView.class);
    target.viewUnderway = Utils.findRequiredView(source, R.id.viewUnderway, "field 'viewUnderway'");
    View view;
    // The untyped View is kept in btUnderwayView because unbind nulls target.btUnderway before it
    // removes the listener.
    view = Utils.findRequiredView(source, R.id.btUnderway, "field 'btUnderway' and method 'onClickView'");
    target.btUnderway = Utils.castView(view, R.id.btUnderway, "field 'btUnderway'", LinearLayout.class);
    btUnderwayView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap produces one
    // onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.viewEnd = Utils.findRequiredView(source, R.id.viewEnd, "field 'viewEnd'");
    view = Utils.findRequiredView(source, R.id.btEnd, "field 'btEnd' and method 'onClickView'");
    target.btEnd = Utils.castView(view, R.id.btEnd, "field 'btEnd'", LinearLayout.class);
    btEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertMeetingActivity target = this.target;
    // Nulling target first means a second unbind call throws this exception and does not fail on
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnderway = null;
    target.viewUnderway = null;
    target.btUnderway = null;
    target.tvEnd = null;
    target.viewEnd = null;
    target.btEnd = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    btUnderwayView.setOnClickListener(null);
    btUnderwayView = null;
    btEndView.setOnClickListener(null);
    btEndView = null;
  }
}

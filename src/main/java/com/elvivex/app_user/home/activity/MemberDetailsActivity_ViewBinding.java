/*
 * Connects MemberDetailsActivity to its layout. The constructor looks up each required view by id,
 * assigns the six display fields, and attaches a DebouncingOnClickListener that forwards to
 * target.onClick on eight clickable views. It keeps its own reference to each clickable view so
 * that unbind can remove the listeners, then null both those references and the activity's fields.
 * unbind may run once; a second call throws because target is already null.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MemberDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MemberDetailsActivity target;

  /**
   * These views are held only so unbind can detach their listeners; apart from tvPhone they are
   * not fields of the activity.
   */
  private View btPersonalFileView;

  private View btMedicalRecordsView;

  private View btConsultRecordView;

  private View btCheckReportView;

  private View btQrView;

  private View btZhuanBingView;

  private View tvPhoneView;

  private View btHealthMonitorView;

  public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
    // Uses the window's decor view as the search root, so it covers the whole activity window and
    // must run after the content view is set; a missing id makes findRequiredView throw with the
    // quoted description in its message.
    this(target, target.getWindow().getDecorView());
  }

  public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    target.tvFamilySex = Utils.findRequiredViewAsType(source, R.id.tvFamilySex, "field 'tvFamilySex'", TextView.class);
    target.tvFamilyAge = Utils.findRequiredViewAsType(source, R.id.tvFamilyAge, "field 'tvFamilyAge'", TextView.class);
    // tvPhone is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so
    // a quick double tap fires onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    // The buttons from here on only need a listener, so they are looked up with a "method
    // 'onClick'" description and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btPersonalFile, "method 'onClick'");
    btPersonalFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMedicalRecords, "method 'onClick'");
    btMedicalRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btConsultRecord, "method 'onClick'");
    btConsultRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCheckReport, "method 'onClick'");
    btCheckReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btQr, "method 'onClick'");
    btQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btZhuanBing, "method 'onClick'");
    btZhuanBingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHealthMonitor, "method 'onClick'");
    btHealthMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailsActivity target = this.target;
    // Bindings can be cleared only once; the check relies on target being nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrl = null;
    target.tvFamilyName = null;
    target.tvFamilySex = null;
    target.tvFamilyAge = null;
    target.tvPhone = null;
    target.tvBloodType = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity,
    // from views that may outlive it.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btPersonalFileView.setOnClickListener(null);
    btPersonalFileView = null;
    btMedicalRecordsView.setOnClickListener(null);
    btMedicalRecordsView = null;
    btConsultRecordView.setOnClickListener(null);
    btConsultRecordView = null;
    btCheckReportView.setOnClickListener(null);
    btCheckReportView = null;
    btQrView.setOnClickListener(null);
    btQrView = null;
    btZhuanBingView.setOnClickListener(null);
    btZhuanBingView = null;
    btHealthMonitorView.setOnClickListener(null);
    btHealthMonitorView = null;
  }
}

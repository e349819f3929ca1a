/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores the typed views in the fragment's fields, and gives the six buttons click
 * listeners that all forward to HomeFragment.onClick. It keeps its own references to those six
 * buttons so that unbind can remove their listeners and then clear every field. unbind may be
 * called only once per binding.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.elvivex.app_user.view.ViewPagerForScrollView;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * The six button views are kept so that unbind can detach their click listeners even though only
   * btAdvisoryRecord is a fragment field.
   */
  private View btAdvisoryRecordView;

  private View btDoctorFollowView;

  private View btExpertMeetingView;

  private View btVisitRemindView;

  private View btMoreInformationView;

  private View btInformView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted description names the field in that error.
    target.tvMessageHeader = Utils.findRequiredViewAsType(source, R.id.tvMessageHeader, "field 'tvMessageHeader'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerForScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAppointmentReferNum = Utils.findRequiredViewAsType(source, R.id.tvAppointmentReferNum, "field 'tvAppointmentReferNum'", UnreadCountTextView.class);
    target.tvConsultationAllNum = Utils.findRequiredViewAsType(source, R.id.tvConsultationAllNum, "field 'tvConsultationAllNum'", UnreadCountTextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", UnreadCountTextView.class);
    target.tvSubsequentVisitNum = Utils.findRequiredViewAsType(source, R.id.tvSubsequentVisitNum, "field 'tvSubsequentVisitNum'", UnreadCountTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'banner'", Banner.class);
    // btAdvisoryRecord is both a field and a click target. It is found once, cast to CLinearLayout
    // for the field, and given the shared listener.
    view = Utils.findRequiredView(source, R.id.btAdvisoryRecord, "field 'btAdvisoryRecord' and method 'onClick'");
    target.btAdvisoryRecord = Utils.castView(view, R.id.btAdvisoryRecord, "field 'btAdvisoryRecord'", CLinearLayout.class);
    btAdvisoryRecordView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining buttons are click-only. They get no fragment field and are only looked up to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.btDoctorFollow, "method 'onClick'");
    btDoctorFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btExpertMeeting, "method 'onClick'");
    btExpertMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btVisitRemind, "method 'onClick'");
    btVisitRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMoreInformation, "method 'onClick'");
    btMoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btInform, "method 'onClick'");
    btInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.tvMessageHeader = null;
    target.indicator = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.tvAppointmentReferNum = null;
    target.tvConsultationAllNum = null;
    target.tvFollowNum = null;
    target.tvSubsequentVisitNum = null;
    target.banner = null;
    target.btAdvisoryRecord = null;

    // Removes each button's listener, which holds a reference to the fragment, before dropping the
    // view reference.
    btAdvisoryRecordView.setOnClickListener(null);
    btAdvisoryRecordView = null;
    btDoctorFollowView.setOnClickListener(null);
    btDoctorFollowView = null;
    btExpertMeetingView.setOnClickListener(null);
    btExpertMeetingView = null;
    btVisitRemindView.setOnClickListener(null);
    btVisitRemindView = null;
    btMoreInformationView.setOnClickListener(null);
    btMoreInformationView = null;
    btInformView.setOnClickListener(null);
    btInformView = null;
  }
}

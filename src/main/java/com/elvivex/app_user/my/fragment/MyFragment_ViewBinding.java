/*
 * Connects MyFragment's annotated fields and onClick method to views inside the inflated layout.
 * The constructor looks up each required id, casts it to the field's type and stores it on the
 * fragment, and for clickable ids installs a listener that forwards the clicked view to
 * target.onClick. Views that only carry a click handler are not stored on the fragment, so this
 * binder keeps its own references to them. unbind reverses all of it and may be called only once
 * per binder.
 */
package com.elvivex.app_user.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.dranerex.lutilmodule.view.CTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is also how a second unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can detach the click listeners, which capture the fragment; one field
   * exists for each clickable id.
   */
  private View btRechargeView;
  private View btMyDoctorView;
  private View btMyReservationView;
  private View btFriendAppliedView;
  private View btInfoView;
  private View btFamilyMemberView;
  private View btNotificationView;
  private View btAccountDetailView;
  private View btPasswordManagementView;
  private View btEmergencyCallView;
  private View btDeviceManagementView;
  private View btHospitalServiceView;
  private View btVisitRemindView;
  private View btSettingView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not of the given class, so layout and field types must stay in step.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvYdQty = Utils.findRequiredViewAsType(source, R.id.tvYdQty, "field 'tvYdQty'", TextView.class);
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvFamilyNameQty = Utils.findRequiredViewAsType(source, R.id.tvFamilyNameQty, "field 'tvFamilyNameQty'", TextView.class);
    // For views that are both a field and a click source, the view is fetched once, then cast,
    // stored as a field and given a listener.
    view = Utils.findRequiredView(source, R.id.btRecharge, "field 'btRecharge' and method 'onClick'");
    // The cast must match the declared field type, CTextView here; changing the widget in the
    // layout without changing the field breaks binding at runtime.
    target.btRecharge = Utils.castView(view, R.id.btRecharge, "field 'btRecharge'", CTextView.class);
    btRechargeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been posted, so one fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMyDoctor, "field 'btMyDoctor' and method 'onClick'");
    target.btMyDoctor = Utils.castView(view, R.id.btMyDoctor, "field 'btMyDoctor'", CLinearLayout.class);
    btMyDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMyReservation, "field 'btMyReservation' and method 'onClick'");
    target.btMyReservation = Utils.castView(view, R.id.btMyReservation, "field 'btMyReservation'", CLinearLayout.class);
    btMyReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btFriendApplied, "field 'btFriendApplied' and method 'onClick'");
    target.btFriendApplied = Utils.castView(view, R.id.btFriendApplied, "field 'btFriendApplied'", CLinearLayout.class);
    btFriendAppliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // btInfo and the ids below have no field in MyFragment, so only the listener is attached and
    // the view is kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.btInfo, "method 'onClick'");
    btInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btFamilyMember, "method 'onClick'");
    btFamilyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNotification, "method 'onClick'");
    btNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAccountDetail, "method 'onClick'");
    btAccountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPasswordManagement, "method 'onClick'");
    btPasswordManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEmergencyCall, "method 'onClick'");
    btEmergencyCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDeviceManagement, "method 'onClick'");
    btDeviceManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHospitalService, "method 'onClick'");
    btHospitalServiceView = view;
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
    view = Utils.findRequiredView(source, R.id.btSetting, "method 'onClick'");
    btSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Each binder supports exactly one unbind; a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the rest means an exception partway through still leaves the
    // binder marked as cleared.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree; any
    // later use of them in the fragment, such as in getMyUser, would throw NullPointerException.
    target.tvNickName = null;
    target.tvYdQty = null;
    target.ivImgUrl = null;
    target.tvMobile = null;
    target.tvFamilyNameQty = null;
    target.btRecharge = null;
    target.btMyDoctor = null;
    target.btMyReservation = null;
    target.btFriendApplied = null;
    target.layout = null;

    // Removing each listener breaks the link from a view back to the fragment through the
    // anonymous class, then the binder's own reference is dropped.
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    btMyDoctorView.setOnClickListener(null);
    btMyDoctorView = null;
    btMyReservationView.setOnClickListener(null);
    btMyReservationView = null;
    btFriendAppliedView.setOnClickListener(null);
    btFriendAppliedView = null;
    btInfoView.setOnClickListener(null);
    btInfoView = null;
    btFamilyMemberView.setOnClickListener(null);
    btFamilyMemberView = null;
    btNotificationView.setOnClickListener(null);
    btNotificationView = null;
    btAccountDetailView.setOnClickListener(null);
    btAccountDetailView = null;
    btPasswordManagementView.setOnClickListener(null);
    btPasswordManagementView = null;
    btEmergencyCallView.setOnClickListener(null);
    btEmergencyCallView = null;
    btDeviceManagementView.setOnClickListener(null);
    btDeviceManagementView = null;
    btHospitalServiceView.setOnClickListener(null);
    btHospitalServiceView = null;
    btVisitRemindView.setOnClickListener(null);
    btVisitRemindView = null;
    btSettingView.setOnClickListener(null);
    btSettingView = null;
  }
}

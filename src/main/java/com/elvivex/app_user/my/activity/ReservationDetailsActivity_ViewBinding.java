/*
 * Connects ReservationDetailsActivity's annotated view fields to views found by id under a root
 * view, routes clicks on the call button to onClickView, and undoes both in unbind. The
 * one-argument constructor uses the activity window's decor view as the root, so the content view
 * must already be set. Every lookup is required: a missing id or a view of the wrong type throws
 * during binding instead of leaving a null field.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ReservationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used as the already-unbound flag.
   */
  private ReservationDetailsActivity target;

  /**
   * The call button has no field on the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View btCallPhoneView;

  public ReservationDetailsActivity_ViewBinding(ReservationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationDetailsActivity_ViewBinding(final ReservationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each description string only goes into the exception message when the id is missing or the
    // view has another type.
    target.familyImgUrl = Utils.findRequiredViewAsType(source, R.id.familyImgUrl, "field 'familyImgUrl'", ImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    target.tvFamilySex = Utils.findRequiredViewAsType(source, R.id.tvFamilySex, "field 'tvFamilySex'", TextView.class);
    target.tvFamilyAge = Utils.findRequiredViewAsType(source, R.id.tvFamilyAge, "field 'tvFamilyAge'", TextView.class);
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    target.tvOutpatientNo = Utils.findRequiredViewAsType(source, R.id.tvOutpatientNo, "field 'tvOutpatientNo'", TextView.class);
    target.doctorImgUrl = Utils.findRequiredViewAsType(source, R.id.doctorImgUrl, "field 'doctorImgUrl'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tvDoctorPhone, "field 'tvDoctorPhone'", TextView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.btDetails, "field 'btDetails'", LinearLayout.class);
    target.tvOrderDisease = Utils.findRequiredViewAsType(source, R.id.tvOrderDisease, "field 'tvOrderDisease'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderAuditState = Utils.findRequiredViewAsType(source, R.id.tvOrderAuditState, "field 'tvOrderAuditState'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tvRefuseReason, "field 'tvRefuseReason'", TextView.class);
    target.tvRefuseTime = Utils.findRequiredViewAsType(source, R.id.tvRefuseTime, "field 'tvRefuseTime'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
    // Looked up without a cast because only its click listener is needed. The description names
    // the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.btCallPhone, "method 'onClickView'");
    btCallPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Each accepted click is forwarded with the clicked view, which onClickView checks by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already rejects any later call.
    this.target = null;

    target.familyImgUrl = null;
    target.tvFamilyName = null;
    target.tvFamilySex = null;
    target.tvFamilyAge = null;
    target.tvBloodType = null;
    target.tvOutpatientNo = null;
    target.doctorImgUrl = null;
    target.tvDoctorName = null;
    target.tvDepartmentName = null;
    target.tvDoctorPhone = null;
    target.btDetails = null;
    target.tvOrderDisease = null;
    target.tvOrderNo = null;
    target.tvOrderCreateTime = null;
    target.tvOrderMoney = null;
    target.tvOrderAuditState = null;
    target.tvTitleName = null;
    target.tvRefuseReason = null;
    target.tvRefuseTime = null;
    target.layoutOrder = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, not just
    // this object's reference.
    btCallPhoneView.setOnClickListener(null);
    btCallPhoneView = null;
  }
}

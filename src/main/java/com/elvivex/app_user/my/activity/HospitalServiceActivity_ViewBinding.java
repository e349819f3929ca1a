/*
 * Connects HospitalServiceActivity to its layout. The constructor looks up each annotated view in
 * the source view and stores it into the activity's fields. Clicks on the four clickable views are
 * routed to onClickView through debouncing listeners, which drop repeat clicks arriving in quick
 * succession. Those views are also kept here so that unbind can detach their listeners; unbind
 * clears every field it set and may run only once.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class HospitalServiceActivity_ViewBinding implements Unbinder {
  private HospitalServiceActivity target;

  private View tvHospitalNameView;
  private View btHospitalDateView;
  private View btSubmitView;
  private View btCallPhoneView;

  public HospitalServiceActivity_ViewBinding(HospitalServiceActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalServiceActivity_ViewBinding(final HospitalServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvHospitalDate = Utils.findRequiredViewAsType(source, R.id.tvHospitalDate, "field 'tvHospitalDate'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // tvHospitalName is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvHospitalName, "field 'tvHospitalName' and method 'onClickView'");
    target.tvHospitalName = Utils.castView(view, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    tvHospitalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    // The date, submit and call buttons are not activity fields; only their click handler is
    // wired.
    view = Utils.findRequiredView(source, R.id.btHospitalDate, "method 'onClickView'");
    btHospitalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClickView'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCallPhone, "method 'onClickView'");
    btCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalServiceActivity target = this.target;
    // A second unbind fails fast instead of clearing references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvHospitalDate = null;
    target.etRemark = null;
    target.tvHospitalName = null;
    target.tvPhone = null;
    target.ivPhone = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    tvHospitalNameView.setOnClickListener(null);
    tvHospitalNameView = null;
    btHospitalDateView.setOnClickListener(null);
    btHospitalDateView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btCallPhoneView.setOnClickListener(null);
    btCallPhoneView = null;
  }
}

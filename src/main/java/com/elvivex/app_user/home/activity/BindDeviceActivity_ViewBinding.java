/*
 * Connects BindDeviceActivity's annotated fields to views found by id under a root view, and
 * routes taps on five of them to onClickView. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup fails with the quoted field description if the id is
 * missing or the view has another type. The clickable views are also kept in private fields, so
 * unbind can detach their listeners after clearing the target's fields. unbind may run only once.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private BindDeviceActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views after nulling those
   * fields.
   */
  private View btBindView;
  private View ivSelectView;
  private View btSelectView;
  private View btUserAgreementView;
  private View btDeleteDeviceView;

  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.etDeviceNumber = Utils.findRequiredViewAsType(source, R.id.etDeviceNumber, "field 'etDeviceNumber'", EditText.class);
    // For a clickable view, one lookup supplies both the cast field and the view that gets the
    // listener, so both always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btBind, "field 'btBind' and method 'onClickView'");
    target.btBind = Utils.castView(view, R.id.btBind, "field 'btBind'", CTextView.class);
    btBindView = view;
    // butterknife's DebouncingOnClickListener hands the tap to doClick, which forwards the clicked
    // view to onClickView; the switch there tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvHint and the layouts below are bound for display only and get no listener.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tvDeviceNumber, "field 'tvDeviceNumber'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.imageEquipment = Utils.findRequiredViewAsType(source, R.id.imageEquipment, "field 'imageEquipment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClickView'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSelect, "field 'btSelect' and method 'onClickView'");
    target.btSelect = Utils.castView(view, R.id.btSelect, "field 'btSelect'", TextView.class);
    btSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUserAgreement, "field 'btUserAgreement' and method 'onClickView'");
    target.btUserAgreement = Utils.castView(view, R.id.btUserAgreement, "field 'btUserAgreement'", CTextView.class);
    btUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDeleteDevice, "field 'btDeleteDevice' and method 'onClickView'");
    target.btDeleteDevice = Utils.castView(view, R.id.btDeleteDevice, "field 'btDeleteDevice'", CTextView.class);
    btDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.etDeviceNumber = null;
    target.btBind = null;
    target.tvHint = null;
    target.layout = null;
    target.tvDeviceNumber = null;
    target.layout2 = null;
    target.layout3 = null;
    target.tvEquipment = null;
    target.imageEquipment = null;
    target.ivSelect = null;
    target.btSelect = null;
    target.btUserAgreement = null;
    target.btDeleteDevice = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    btBindView.setOnClickListener(null);
    btBindView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    btSelectView.setOnClickListener(null);
    btSelectView = null;
    btUserAgreementView.setOnClickListener(null);
    btUserAgreementView = null;
    btDeleteDeviceView.setOnClickListener(null);
    btDeleteDeviceView = null;
  }
}

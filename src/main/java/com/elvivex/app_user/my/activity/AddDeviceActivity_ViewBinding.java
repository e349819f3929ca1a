/*
 * ButterKnife binding for AddDeviceActivity. The constructor looks up the annotated views in the
 * given root, assigns them to the activity's fields, and routes clicks on the add button and the
 * member selector to onClickView. unbind reverses this once, nulling the fields and detaching the
 * listeners.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View tvAddNameView;
  private View btSelecttFamilyView;

  /**
   * Binding against the decor view means the activity's content view must already be set.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.tvAddName, "field 'tvAddName' and method 'onClickView'");
    target.tvAddName = Utils.castView(view, R.id.tvAddName, "field 'tvAddName'", TextView.class);
    tvAddNameView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, on
    // top of the activity's own double-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    target.etEquipmentNo = Utils.findRequiredViewAsType(source, R.id.etEquipmentNo, "field 'etEquipmentNo'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSelecttFamily, "method 'onClickView'");
    btSelecttFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddName = null;
    target.tvFamilyName = null;
    target.etEquipmentNo = null;
    target.etReason = null;

    tvAddNameView.setOnClickListener(null);
    tvAddNameView = null;
    btSelecttFamilyView.setOnClickListener(null);
    btSelecttFamilyView = null;
  }
}

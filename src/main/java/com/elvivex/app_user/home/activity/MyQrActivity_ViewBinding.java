/*
 * Finds the required imgQr view for MyQrActivity, searching the window decor view when no root is
 * given; unbind clears the field and throws if called twice.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MyQrActivity_ViewBinding implements Unbinder {
  private MyQrActivity target;

  public MyQrActivity_ViewBinding(MyQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQrActivity_ViewBinding(MyQrActivity target, View source) {
    this.target = target;

    target.imgQr = Utils.findRequiredViewAsType(source, R.id.imgQr, "field 'imgQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQr = null;
  }
}

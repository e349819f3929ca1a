/*
 * Binds DeviceManagementActivity's recyclerView field and sends btAddDevice clicks to onClickView
 * through a debouncing listener. unbind clears both again. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class DeviceManagementActivity_ViewBinding implements Unbinder {
  private DeviceManagementActivity target;

  private View btAddDeviceView;

  public DeviceManagementActivity_ViewBinding(DeviceManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagementActivity_ViewBinding(final DeviceManagementActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btAddDevice has a handler but no field, so its view is kept here only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btAddDevice, "method 'onClickView'");
    btAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagementActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener stops clicks from reaching the activity after its views are released.
    btAddDeviceView.setOnClickListener(null);
    btAddDeviceView = null;
  }
}

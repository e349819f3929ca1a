/*
 * Connects EmergencyCallActivity's recycler view to its layout and sends taps on the save button
 * to onClickView. The save button has no field on the activity; the binding keeps it only so that
 * unbind can clear its listener.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class EmergencyCallActivity_ViewBinding implements Unbinder {
  private EmergencyCallActivity target;

  private View btSaveView;

  public EmergencyCallActivity_ViewBinding(EmergencyCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyCallActivity_ViewBinding(final EmergencyCallActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btSave is required even though only its click is bound, so a layout without it fails here
    // instead of silently having no save action.
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onClickView'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}

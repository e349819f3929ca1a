/*
 * Binds MedicalRecordsFragment's list, add button and refresh layout from a view tree and sends
 * add-button taps to onClickView. unbind reverses this by nulling the target's fields and removing
 * the click listener, and it may be called only once per binding.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MedicalRecordsFragment_ViewBinding implements Unbinder {
  private MedicalRecordsFragment target;

  private View btAddNameView;

  @UiThread
  public MedicalRecordsFragment_ViewBinding(MedicalRecordsFragment target) {
    // The decor view spans the whole window, so all three views are looked up in whatever layout
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalRecordsFragment_ViewBinding(final MedicalRecordsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Kept in btAddNameView as well as the target field, because unbind clears the field before it
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.btAddName, "field 'btAddName' and method 'onClickView'");
    target.btAddName = Utils.castView(view, R.id.btAddName, "field 'btAddName'", TextView.class);
    btAddNameView = view;
    // Taps pass through Butter Knife's debouncing listener before reaching onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicalRecordsFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btAddName = null;
    target.swipeRefresh = null;

    btAddNameView.setOnClickListener(null);
    btAddNameView = null;
  }
}

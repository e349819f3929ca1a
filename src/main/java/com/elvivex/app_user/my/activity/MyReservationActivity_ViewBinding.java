/*
 * Butter Knife binding for MyReservationActivity. The constructor looks up the recycler view and
 * the swipe layout by id in the given root view and assigns them into the activity's fields, and
 * unbind clears them again. The one-argument constructor binds against the window's decor view.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MyReservationActivity_ViewBinding implements Unbinder {
  private MyReservationActivity target;

  public MyReservationActivity_ViewBinding(MyReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReservationActivity_ViewBinding(MyReservationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReservationActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}

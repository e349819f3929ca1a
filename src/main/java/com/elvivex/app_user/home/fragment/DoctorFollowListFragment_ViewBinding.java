/*
 * Assigns DoctorFollowListFragment's recyclerView and swipeRefresh fields from the views with
 * matching ids under the given root, failing if either is missing or has the wrong type. unbind
 * nulls them again.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class DoctorFollowListFragment_ViewBinding implements Unbinder {
  private DoctorFollowListFragment target;

  public DoctorFollowListFragment_ViewBinding(DoctorFollowListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DoctorFollowListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}

/*
 * Assigns the fragment's two bound views from an inflated view tree and clears them again on
 * unbind.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AdvisoryListFragment_ViewBinding implements Unbinder {
  private AdvisoryListFragment target;

  public AdvisoryListFragment_ViewBinding(AdvisoryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each ID up under source and casts the result; the field
    // description string is used in the exception if the view is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdvisoryListFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}

/*
 * Binds ExpertMeetingListFragment's RecyclerView and SwipeRefreshLayout fields from a root view
 * that the caller passes in, and clears them again in unbind. No click listeners are set, so
 * unbind only nulls the two fields. A second call to unbind throws.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ExpertMeetingListFragment_ViewBinding implements Unbinder {
  private ExpertMeetingListFragment target;

  public ExpertMeetingListFragment_ViewBinding(ExpertMeetingListFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view found is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertMeetingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}

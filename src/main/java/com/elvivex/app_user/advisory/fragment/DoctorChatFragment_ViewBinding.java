/*
 * Fills DoctorChatFragment's three view fields from an inflated root by id and clears them again
 * on unbind. The constructor must run after the layout is inflated, and findRequiredViewAsType
 * fails when an id is absent or belongs to a different view type.
 */
package com.elvivex.app_user.advisory.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class DoctorChatFragment_ViewBinding implements Unbinder {
  private DoctorChatFragment target;

  public DoctorChatFragment_ViewBinding(DoctorChatFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.etSearchName, "field 'etSearchName'", EditText.class);
  }

  @Override
  public void unbind() {
    DoctorChatFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.etSearchName = null;
  }
}

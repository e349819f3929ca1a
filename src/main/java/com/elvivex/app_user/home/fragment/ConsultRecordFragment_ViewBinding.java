/*
 * Binds the activity's three views by ID and clears them on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any view tree it is given.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ConsultRecordFragment_ViewBinding implements Unbinder {
  private ConsultRecordFragment target;

  public ConsultRecordFragment_ViewBinding(ConsultRecordFragment target) {
    // Uses the decor view as the search root, so the content view must already be set for the IDs
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultRecordFragment_ViewBinding(ConsultRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the ID is not under source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btAddName = Utils.findRequiredViewAsType(source, R.id.btAddName, "field 'btAddName'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultRecordFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btAddName = null;
    target.swipeRefresh = null;
  }
}

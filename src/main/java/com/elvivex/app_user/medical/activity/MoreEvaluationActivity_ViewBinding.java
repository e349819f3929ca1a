/*
 * Finds MoreEvaluationActivity's score text, service-count text, list and refresh layout by
 * resource id and stores them in its fields; no click listeners are attached. Each lookup throws
 * if the view is missing or has another type. unbind nulls those fields and the target, and a
 * second call throws.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MoreEvaluationActivity_ViewBinding implements Unbinder {
  private MoreEvaluationActivity target;

  public MoreEvaluationActivity_ViewBinding(MoreEvaluationActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreEvaluationActivity_ViewBinding(MoreEvaluationActivity target, View source) {
    this.target = target;

    target.tvAllscore = Utils.findRequiredViewAsType(source, R.id.tvAllscore, "field 'tvAllscore'", TextView.class);
    target.tvServeNum = Utils.findRequiredViewAsType(source, R.id.tvServeNum, "field 'tvServeNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreEvaluationActivity target = this.target;
    // A repeated unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllscore = null;
    target.tvServeNum = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}

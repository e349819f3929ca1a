/*
 * Fills CheckDetailsActivity's five view fields by id from a root view, which is the window's
 * decor view by default, and nulls them again in unbind. No click listeners are set here, so image
 * taps reach the activity only through its adapter. A second unbind throws IllegalStateException.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class CheckDetailsActivity_ViewBinding implements Unbinder {
  private CheckDetailsActivity target;

  public CheckDetailsActivity_ViewBinding(CheckDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailsActivity_ViewBinding(CheckDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is detected by the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvProjectName = null;
    target.tvUpName = null;
    target.tvCheckDate = null;
    target.tvCreateTime = null;
  }
}

/*
 * Binds CorrelationFamilyActivity's recycler view field and sends debounced clicks on btAddFamily
 * to its onClickView. unbind clears both and may run only once, throwing on a second call.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class CorrelationFamilyActivity_ViewBinding implements Unbinder {
  private CorrelationFamilyActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for this button.
   */
  private View btAddFamilyView;

  public CorrelationFamilyActivity_ViewBinding(CorrelationFamilyActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CorrelationFamilyActivity_ViewBinding(final CorrelationFamilyActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btAddFamily, "method 'onClickView'");
    btAddFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorrelationFamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btAddFamilyView.setOnClickListener(null);
    btAddFamilyView = null;
  }
}

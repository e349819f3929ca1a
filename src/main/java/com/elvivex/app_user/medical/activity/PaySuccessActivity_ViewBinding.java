/*
 * Attaches a debounced click listener on btFinish that calls PaySuccessActivity.onClick, and
 * removes that listener in unbind. No activity fields are bound, so unbind clears only the target
 * and the button reference.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View btFinishView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btFinish, "method 'onClick'");
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, so a second unbind throws.
    target = null;

    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}

/*
 * Butter Knife binding for PayPasswordActivity. It assigns the label and the button container,
 * which is cast to CFrameLayout, and routes clicks on that container to the activity's no-argument
 * onClick. unbind clears both fields and detaches the listener.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CFrameLayout;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  private View btPayPasswordView;

  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tvPayPassword, "field 'tvPayPassword'", TextView.class);
    // One lookup serves both the field and the click listener, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.btPayPassword, "field 'btPayPassword' and method 'onClick'");
    // castView throws if the view with this id is not a CFrameLayout.
    target.btPayPassword = Utils.castView(view, R.id.btPayPassword, "field 'btPayPassword'", CFrameLayout.class);
    btPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view because only this one button is bound to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayPassword = null;
    target.btPayPassword = null;

    // Detaching the listener stops the view from referencing the activity.
    btPayPasswordView.setOnClickListener(null);
    btPayPasswordView = null;
  }
}

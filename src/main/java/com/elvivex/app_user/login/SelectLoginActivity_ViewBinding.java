/*
 * Connects the three buttons of SelectLoginActivity to its onClick through debouncing listeners,
 * and keeps the views so unbind can detach them; it sets no fields of the activity.
 */
package com.elvivex.app_user.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class SelectLoginActivity_ViewBinding implements Unbinder {
  private SelectLoginActivity target;

  private View btLoginView;

  private View btRegisterView;

  private View btWeChatView;

  /**
   * Searches the whole decor view, so btLogin, btRegister and btWeChat must each exist in the
   * activity's layout or binding throws.
   */
  public SelectLoginActivity_ViewBinding(SelectLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLoginActivity_ViewBinding(final SelectLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btLogin, "method 'onClick'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRegister, "method 'onClick'");
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btWeChat, "method 'onClick'");
    btWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second unbind throws because target is nulled first; clearing the listeners releases the
   * activity they capture.
   */
  @Override
  public void unbind() {
    SelectLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    btWeChatView.setOnClickListener(null);
    btWeChatView = null;
  }
}

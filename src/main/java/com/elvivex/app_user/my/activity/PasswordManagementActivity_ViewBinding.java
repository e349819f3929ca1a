/*
 * Butter Knife binding for PasswordManagementActivity. It assigns the two status text views into
 * the activity and hooks four buttons to its onClick, which tells them apart by view id. Each
 * button is kept in a field so that unbind can detach its listener and drop the reference. The
 * listeners are DebouncingOnClickListener instances, which ignore further clicks until the current
 * one has been handled.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class PasswordManagementActivity_ViewBinding implements Unbinder {
  private PasswordManagementActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to this view.
   */
  private View btBindingWeChatView;
  private View btPhoneView;
  private View btLoginPassView;
  private View btPayPasswordView;

  public PasswordManagementActivity_ViewBinding(PasswordManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordManagementActivity_ViewBinding(final PasswordManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tvWeChatStatus, "field 'tvWeChatStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws if the layout lacks this id, and names the method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btBindingWeChat, "method 'onClick'");
    btBindingWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPhone, "method 'onClick'");
    btPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLoginPass, "method 'onClick'");
    btLoginPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPayPassword, "method 'onClick'");
    btPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordManagementActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChatStatus = null;
    target.tvPhone = null;

    // Removing each listener drops the reference it holds to the activity.
    btBindingWeChatView.setOnClickListener(null);
    btBindingWeChatView = null;
    btPhoneView.setOnClickListener(null);
    btPhoneView = null;
    btLoginPassView.setOnClickListener(null);
    btLoginPassView = null;
    btPayPasswordView.setOnClickListener(null);
    btPayPasswordView = null;
  }
}

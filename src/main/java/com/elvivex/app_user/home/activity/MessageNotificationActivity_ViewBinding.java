/*
 * Binds MessageNotificationActivity's two tab labels and two underline views by id, and attaches
 * debounced click listeners on btRead and btUnread that forward to the activity's onClick. unbind,
 * allowed once, nulls the activity's four fields, detaches both listeners and drops the stored
 * button views.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  private View btUnreadView;

  private View btReadView;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
    // The underline views are plain View fields, so they are assigned without a cast.
    target.viewRead = Utils.findRequiredView(source, R.id.viewRead, "field 'viewRead'");
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tvUnread, "field 'tvUnread'", TextView.class);
    target.viewUnread = Utils.findRequiredView(source, R.id.viewUnread, "field 'viewUnread'");
    // The tab buttons only receive listeners; they are kept here solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.btRead, "method 'onClick'");
    btReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUnread, "method 'onClick'");
    btUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRead = null;
    target.viewRead = null;
    target.tvUnread = null;
    target.viewUnread = null;

    btReadView.setOnClickListener(null);
    btReadView = null;
    btUnreadView.setOnClickListener(null);
    btUnreadView = null;
  }
}

/*
 * Butter Knife binding for PhoneAccountActivity. It assigns the phone label and sends clicks on
 * the replace button to replacePhone, keeping the button so that unbind can detach the listener.
 * Binding without a root view uses the window's decor view.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class PhoneAccountActivity_ViewBinding implements Unbinder {
  private PhoneAccountActivity target;

  private View btReplacePhoneView;

  public PhoneAccountActivity_ViewBinding(PhoneAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneAccountActivity_ViewBinding(final PhoneAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tvBindingPhone, "field 'tvBindingPhone'", TextView.class);
    // Throws if the layout lacks this id; the error message names replacePhone as the binding that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btReplacePhone, "method 'replacePhone'");
    btReplacePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replacePhone();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAccountActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindingPhone = null;

    btReplacePhoneView.setOnClickListener(null);
    btReplacePhoneView = null;
  }
}

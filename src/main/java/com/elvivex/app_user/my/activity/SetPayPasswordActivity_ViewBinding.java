/*
 * Connects SetPayPasswordActivity's annotated fields to views under a root view, routes clicks on
 * the code-modify and confirm buttons to onClick, and clears it all in unbind. Each clickable view
 * is also a field, so it is looked up once, then castView checks its type before the field is
 * assigned. The one-argument constructor roots the lookup at the decor view. A missing id or a
 * wrong view type throws while binding, and a second unbind throws IllegalStateException.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CFrameLayout;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity field has been nulled.
   */
  private View btCodeModifyView;

  /**
   * Same role as the code-modify reference, for the confirm button.
   */
  private View btConfirmChangeView;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etFormerPass = Utils.findRequiredViewAsType(source, R.id.etFormerPass, "field 'etFormerPass'", EditText.class);
    target.layoutFormerPass = Utils.findRequiredViewAsType(source, R.id.layoutFormerPass, "field 'layoutFormerPass'", LinearLayout.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.etNewPass, "field 'etNewPass'", EditText.class);
    target.etNewPass2 = Utils.findRequiredViewAsType(source, R.id.etNewPass2, "field 'etNewPass2'", EditText.class);
    // One lookup serves both the field and the listener. The description mentions both so a
    // missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.btCodeModify, "field 'btCodeModify' and method 'onClick'");
    target.btCodeModify = Utils.castView(view, R.id.btCodeModify, "field 'btCodeModify'", TextView.class);
    btCodeModifyView = view;
    // Clicks are debounced, then passed to onClick with the view, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConfirmChange = Utils.findRequiredViewAsType(source, R.id.tvConfirmChange, "field 'tvConfirmChange'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // CFrameLayout is a layout, not a button; castView only checks that the found view has that
    // type.
    view = Utils.findRequiredView(source, R.id.btConfirmChange, "field 'btConfirmChange' and method 'onClick'");
    target.btConfirmChange = Utils.castView(view, R.id.btConfirmChange, "field 'btConfirmChange'", CFrameLayout.class);
    btConfirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // target doubles as the bound flag, so repeated unbinding is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFormerPass = null;
    target.layoutFormerPass = null;
    target.etNewPass = null;
    target.etNewPass2 = null;
    target.btCodeModify = null;
    target.tvConfirmChange = null;
    target.textView = null;
    target.btConfirmChange = null;

    // Listeners are removed explicitly because the views could outlive this binding while their
    // listeners still hold the activity.
    btCodeModifyView.setOnClickListener(null);
    btCodeModifyView = null;
    btConfirmChangeView.setOnClickListener(null);
    btConfirmChangeView = null;
  }
}

/*
 * Connects ModifyPasswordActivity to its layout. It finds the two new-password fields, the
 * current-password field and its row, and the two clickable views, and stores each into the
 * activity. Clicks on the confirm and phone-code views go to onClick through debouncing listeners.
 * unbind, allowed once, nulls those fields and removes both listeners.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View btConfirmChangeView;
  private View btCodeModifyView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, and the message names the field.
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.etNewPass, "field 'etNewPass'", EditText.class);
    target.etNewPass2 = Utils.findRequiredViewAsType(source, R.id.etNewPass2, "field 'etNewPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btConfirmChange, "field 'btConfirmChange' and method 'onClick'");
    // The confirm button is a CFrameLayout, so the cast targets that type.
    target.btConfirmChange = Utils.castView(view, R.id.btConfirmChange, "field 'btConfirmChange'", CFrameLayout.class);
    btConfirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFormerPass = Utils.findRequiredViewAsType(source, R.id.etFormerPass, "field 'etFormerPass'", EditText.class);
    target.layoutFormerPass = Utils.findRequiredViewAsType(source, R.id.layoutFormerPass, "field 'layoutFormerPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btCodeModify, "field 'btCodeModify' and method 'onClick'");
    target.btCodeModify = Utils.castView(view, R.id.btCodeModify, "field 'btCodeModify'", TextView.class);
    btCodeModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call throws rather than touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPass = null;
    target.etNewPass2 = null;
    target.btConfirmChange = null;
    target.etFormerPass = null;
    target.layoutFormerPass = null;
    target.btCodeModify = null;

    // Detaching the listeners releases their references to the activity.
    btConfirmChangeView.setOnClickListener(null);
    btConfirmChangeView = null;
    btCodeModifyView.setOnClickListener(null);
    btCodeModifyView = null;
  }
}

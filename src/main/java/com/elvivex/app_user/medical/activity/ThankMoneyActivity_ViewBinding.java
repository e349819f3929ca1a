/*
 * Binds ThankMoneyActivity's send button and amount field, and routes debounced clicks on the
 * button to onClickView. Both lookups throw if a view is missing or has the wrong type. unbind
 * nulls the fields, detaches the listener and rejects a second call.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class ThankMoneyActivity_ViewBinding implements Unbinder {
  private ThankMoneyActivity target;

  private View btSaveView;

  public ThankMoneyActivity_ViewBinding(ThankMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThankMoneyActivity_ViewBinding(final ThankMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The button is found untyped once, so the same instance is cast into btSave and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClickView'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", CTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    ThankMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.etMoney = null;

    // Detaching the listener stops the button from holding a listener that captures the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}

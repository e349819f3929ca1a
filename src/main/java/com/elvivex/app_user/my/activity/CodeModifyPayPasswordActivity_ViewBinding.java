/*
 * Binds CodeModifyPayPasswordActivity's view fields and click handlers. The constructor resolves
 * each id from the source view, stores the views in the activity's fields, and wires btGetCode and
 * tvNextStep to its onClick through debouncing listeners. unbind clears both the fields and the
 * listeners. The one-argument constructor takes the window's decor view as the source.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class CodeModifyPayPasswordActivity_ViewBinding implements Unbinder {
  private CodeModifyPayPasswordActivity target;

  private View btGetCodeView;
  private View tvNextStepView;

  public CodeModifyPayPasswordActivity_ViewBinding(CodeModifyPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeModifyPayPasswordActivity_ViewBinding(final CodeModifyPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // btGetCode needs both a field and a click handler. It is first found as a plain View, then
    // cast for the field, and also kept in btGetCodeView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'btGetCode' and method 'onClick'");
    target.btGetCode = Utils.castView(view, R.id.btGetCode, "field 'btGetCode'", CTextView.class);
    btGetCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    // tvNextStep has only a handler and no field in the activity, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onClick'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CodeModifyPayPasswordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvPhoneTitle = null;
    target.etPhone = null;
    target.btGetCode = null;
    target.etPhoneCode = null;

    // Removing the listeners stops later clicks from calling into an activity whose fields are now
    // null.
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}

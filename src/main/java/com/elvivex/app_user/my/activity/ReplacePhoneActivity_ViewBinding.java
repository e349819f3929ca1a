/*
 * Binds ReplacePhoneActivity's six view fields to its layout and sends clicks on btGetCode and
 * tvNextStep to its onClick. The two clickable views are also kept here, so unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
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

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  /**
   * view7f0900d9 holds btGetCode and view7f09053c holds tvNextStep. Both are kept only for unbind.
   */
  private View view7f0900d9;

  private View view7f09053c;

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'btGetCode' and method 'onClick'");
    // Cast to CTextView, the type the activity declares, because the countdown timer is later
    // attached to this view.
    target.btGetCode = Utils.castView(view, R.id.btGetCode, "field 'btGetCode'", CTextView.class);
    view7f0900d9 = view;
    // The listener is debounced, so a second tap on the code button that arrives while the first
    // is being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    view7f09053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvPhoneTitle = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.btGetCode = null;
    target.tvNextStep = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // activity.
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
  }
}

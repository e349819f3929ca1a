/*
 * Wires RegisterActivity's views to its fields and its click handling. The constructor looks up
 * each id under a root view and stores the input fields and labels straight into the activity. It
 * routes every one of the six clickable views to the activity's single onClick, which must tell
 * them apart by view id. The clickable views are also kept here so unbind can detach their
 * listeners and drop both sets of references, after which this binding cannot be used again.
 */
package com.elvivex.app_user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private RegisterActivity target;

  private View btGetCodeView;

  private View ivSelectView;

  private View btRegisterView;

  private View btBackView;

  private View btReadView;

  private View btUserAgreementView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Assigns the activity's fields directly, so they must not be private; a missing id or a view
    // of another type fails here at bind time instead of leaving a null field.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // btGetCode is needed both as a field and as a click source, so it is looked up once and then
    // cast, instead of being found twice.
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'btGetCode' and method 'onClick'");
    target.btGetCode = Utils.castView(view, R.id.btGetCode, "field 'btGetCode'", TextView.class);
    btGetCodeView = view;
    // Debouncing drops a tap that arrives while the previous one is still being handled, so a
    // quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.etPasswordAgain, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", CImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment_appbar_title = Utils.findRequiredViewAsType(source, R.id.fragment_appbar_title, "field 'fragment_appbar_title'", TextView.class);
    // btRegister, the app bar's left button, btRead and btUserAgreement have no field in the
    // activity; only this class keeps them, for removing their listeners later.
    view = Utils.findRequiredView(source, R.id.btRegister, "method 'onClick'");
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_appbar_btnLeft, "method 'onClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRead, "method 'onClick'");
    btReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUserAgreement, "method 'onClick'");
    btUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.btGetCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.ivSelect = null;
    target.fragment_appbar_title = null;

    // Each listener captures the activity, so clearing them keeps a view that outlives the
    // activity from holding it reachable.
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btReadView.setOnClickListener(null);
    btReadView = null;
    btUserAgreementView.setOnClickListener(null);
    btUserAgreementView = null;
  }
}

/*
 * Connects CodeLoginActivity's views and click handling. The constructor finds each required view
 * under a root view, casts it into the matching activity field, and gives eight clickable ids a
 * debouncing listener that forwards to target.onClick, where one switch tells the clicks apart. It
 * keeps its own reference to every clickable view so that unbind can remove the listeners and
 * clear the activity's fields. A second unbind call throws.
 */
package com.elvivex.app_user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CFrameLayout;
import com.dranerex.lutilmodule.view.CTextView;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private CodeLoginActivity target;

  /**
   * Each clickable view is held here only so that unbind can detach its listener.
   */
  private View btGetCodeView;

  private View btPasswordLoginView;

  private View ivSelectView;

  private View btLoginView;

  private View btSelectView;

  private View fragmentAppbarBtnLeftView;

  private View btUserAgreementView;

  private View btPrivacyAgreementView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the window's decor view as the root, so the lookup covers every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
    // description names the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // Views that are both a field and a click target are found once, cast into the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'btGetCode' and method 'onClick'");
    target.btGetCode = Utils.castView(view, R.id.btGetCode, "field 'btGetCode'", CTextView.class);
    btGetCodeView = view;
    // ButterKnife's debouncing listener drops a click that comes in before the previous click has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPasswordLogin, "field 'btPasswordLogin' and method 'onClick'");
    target.btPasswordLogin = Utils.castView(view, R.id.btPasswordLogin, "field 'btPasswordLogin'", CTextView.class);
    btPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", CFrameLayout.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btSelect, the back button and the two agreement links have no activity field; their views
    // are kept only in this binding's fields.
    view = Utils.findRequiredView(source, R.id.btSelect, "method 'onClick'");
    btSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_appbar_btnLeft, "method 'onClick'");
    fragmentAppbarBtnLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.btPrivacyAgreement, "method 'onClick'");
    btPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target field is cleared before any other work, so a repeated unbind fails the null check
    // instead of clearing things twice.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer refers to views from the
    // destroyed layout.
    target.etMobile = null;
    target.etCode = null;
    target.btGetCode = null;
    target.btPasswordLogin = null;
    target.ivSelect = null;
    target.btLogin = null;

    // Removing each listener breaks the chain from the views back to this binding and its target
    // activity.
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    btPasswordLoginView.setOnClickListener(null);
    btPasswordLoginView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btSelectView.setOnClickListener(null);
    btSelectView = null;
    fragmentAppbarBtnLeftView.setOnClickListener(null);
    fragmentAppbarBtnLeftView = null;
    btUserAgreementView.setOnClickListener(null);
    btUserAgreementView = null;
    btPrivacyAgreementView.setOnClickListener(null);
    btPrivacyAgreementView = null;
  }
}

/*
 * Connects SettingActivity's two view fields and seven button clicks to the views in its layout.
 * The constructor looks up every view and fails if one is missing. Each button gets a debouncing
 * listener that forwards to target.onClickView, and the button view is kept so unbind can remove
 * that listener later. unbind clears the fields and listeners, and may run once only.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btPushSettingsView;

  private View btUserAgreementView;

  private View btPrivacyAgreementView;

  private View btServiceTelView;

  private View btCloseAccountView;

  private View btUpdateView;

  private View btQuitLoginView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // string names the field in that error.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.updateImg = Utils.findRequiredViewAsType(source, R.id.updateImg, "field 'updateImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btPushSettings, "method 'onClickView'");
    btPushSettingsView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, which guards against
    // double-starting screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUserAgreement, "method 'onClickView'");
    btUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPrivacyAgreement, "method 'onClickView'");
    btPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btServiceTel, "method 'onClickView'");
    btServiceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCloseAccount, "method 'onClickView'");
    btCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUpdate, "method 'onClickView'");
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btQuitLogin, "method 'onClickView'");
    btQuitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the "bound" flag, so a second unbind throws instead of failing on views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.updateImg = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    btPushSettingsView.setOnClickListener(null);
    btPushSettingsView = null;
    btUserAgreementView.setOnClickListener(null);
    btUserAgreementView = null;
    btPrivacyAgreementView.setOnClickListener(null);
    btPrivacyAgreementView = null;
    btServiceTelView.setOnClickListener(null);
    btServiceTelView = null;
    btCloseAccountView.setOnClickListener(null);
    btCloseAccountView = null;
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    btQuitLoginView.setOnClickListener(null);
    btQuitLoginView = null;
  }
}

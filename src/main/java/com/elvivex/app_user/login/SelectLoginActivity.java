/*
 * Entry screen that either sends an already logged-in user straight to MainActivity or offers
 * password login, registration and WeChat login, while checking for a newer app version and asking
 * for consent to the agreement. WeChat login is a round trip: onClick sends an authorization
 * request, the resulting WXCode comes back through EventBus to getCode, the presenter exchanges
 * it, and its answer arrives in wxLogin. Version data comes back from the presenter in
 * getVersionData, which uses saved preferences to decide whether to show the update dialog. The
 * EventBus registration made in addListener is released in onDestroy.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.SelectLoginContract;
import com.elvivex.app_user.dialog.DialogAgreement;
import com.elvivex.app_user.dialog.DialogMessageUpdate;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.model.WXCode;
import com.elvivex.app_user.presenter.SelectLoginPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectLoginActivity extends BaseActivity<SelectLoginPresenter> implements SelectLoginContract {

  private DialogAgreement dialogAgreement;
  private boolean isConsent;
  private SendAuth.Req req;
  private long lastPressedAt;
  /**
   * Static, so the last version response is kept beyond this activity instance and can be reached
   * through the class.
   */
  public static VersionData versionData;
  private boolean isUpdate;
  private String oldVersion;
  private DialogMessageUpdate dialogMessageUpdate;

  public static void enterSelectLoginActivity(Activity activity) {
    activity.startActivity(new Intent(activity, SelectLoginActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // From API 21 the layout extends under a transparent status bar; older versions keep the
    // default bar.
    if (Build.VERSION.SDK_INT >= 21) {
      View decorView = getWindow().getDecorView();
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

  }

  @Override
  protected SelectLoginPresenter createPresenter() {
    return new SelectLoginPresenter(this);
  }

  @Override
  protected void addListener() {
    EventBus.getDefault().register(SelectLoginActivity.this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_login;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // A saved login skips this screen entirely; the version check only runs when the user still
    // has to sign in.
    if (MyApplication.userLogin != null) {
      MainActivity.enterMainActivity(SelectLoginActivity.this);
      finish();
    } else {
      presenter.getVersionNum(Utils.getAppVersionName(mContext));
    }

    // The agreement dialog appears until the isConsent preference is true, and it cannot be
    // dismissed by pressing back or touching outside it.
    isConsent = MyApplication.preferences.getBoolean("isConsent", false);
    if (!isConsent) {
      if (dialogAgreement == null) {
        dialogAgreement = new DialogAgreement(mContext, this);
      }
      dialogAgreement.setCancelable(false);
      dialogAgreement.show();
    }


  }


  @OnClick({R.id.btLogin, R.id.btRegister, R.id.btWeChat})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btLogin:
        PasswordLoginActivity.enterPasswordLoginActivity(SelectLoginActivity.this);
        break;
      case R.id.btRegister:
        RegisterActivity.enterRegisterActivity(SelectLoginActivity.this,null);
        break;
      case R.id.btWeChat:
        if (req == null) {
          req = new SendAuth.Req();
        }
        // The state "1" is echoed back with the code, and getCode ignores any WXCode whose state
        // differs.
        req.scope = "snsapi_userinfo";
        req.state = "1";
        MyApplication.api.sendReq(req);
        break;
    }
  }

  @Subscribe
  public void getCode(WXCode code) {
    if (code != null && code.getState().equals("1")) {
      presenter.wxLogin(code.getCode());
    }
  }

  @Override
  public void wxLogin(UserLogin userLogin) {
    if (userLogin != null) {
      // Only ret == 1 counts as success; otherwise bindingType 2 sends the user to registration
      // carrying the openid, and any other answer leaves the screen unchanged.
      if (userLogin.getRet() != null && userLogin.getRet() == 1) {
        MyApplication.userLogin = userLogin;
        MyApplication.saveUser();
        MainActivity.enterMainActivity(SelectLoginActivity.this);
      }else {
        if (userLogin.getBindingType()!=null && userLogin.getBindingType()==2){
          RegisterActivity.enterRegisterActivity(SelectLoginActivity.this,userLogin.getOpenid());
        }
      }

    }
  }

  @Override
  public void getVersionData(VersionData versionData) {
    if (versionData != null) {
      this.versionData = versionData;
      if (versionData.getVersionInfo() != null && versionData.getVersionInfo().getVersionNumber() != null) {

        isUpdate = MyApplication.preferences.getBoolean("isUpdate", false);
        oldVersion = MyApplication.preferences.getString("oldVersion", null);

        // Prompts only when compareVersion returns 1 for the server version against the installed
        // one, and the update is forced, was never declined, or the declined version differs. For
        // example, after declining 1.2, a non-forced 1.2 stays silent while 1.3 prompts again.
        // Short-circuiting means oldVersion is read only once isUpdate is true, and btNo sets
        // isUpdate together with oldVersion.
        if (Utils.compareVersion(versionData.getVersionInfo().getVersionNumber(), Utils.getAppVersionName(mContext)) == 1 &&
        (versionData.getIsCoercesUpdate() == 1 || !isUpdate ||
                !oldVersion.equals(versionData.getVersionInfo().getVersionNumber()))) {
          // The dialog is built once with the first response's content; later calls reuse it and
          // only replace its listener.
          if (dialogMessageUpdate==null){
            dialogMessageUpdate = new DialogMessageUpdate(mContext,
                    versionData.getVersionInfo().getUpdateContent(), "更新提醒");
          }
          dialogMessageUpdate.setCancelable(false);
          dialogMessageUpdate.show();
          dialogMessageUpdate.setOnMessage(new DialogMessageUpdate.onMessageListener() {
            @Override
            public void btYes() {
              if (versionData.getVersionInfo().getDownloadUrl() != null){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(versionData.getVersionInfo().getDownloadUrl());
                intent.setData(content_url);
                // Starts the download page only if some app can handle the VIEW intent, which
                // avoids ActivityNotFoundException.
                if (intent.resolveActivity(mContext.getPackageManager()) != null){
                  startActivity(intent);
                }
              }
            }

            @Override
            public void btNo() {
              // A decline is remembered per version; for a forced update it also calls
              // AppManager's finishActivity.
              MyApplication.preferences.edit().putBoolean("isUpdate", true).apply();
              MyApplication.preferences.edit().putString("oldVersion",versionData.getVersionInfo().getVersionNumber()).apply();
              if (versionData.getIsCoercesUpdate() == 1) {
                AppManager.getAppManager().finishActivity();
              }
            }
          });
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(SelectLoginActivity.this);
  }


  @Override
  public void onBackPressed() {
    // Exit needs two presses within 3000 ms. Presses at 10000 ms and 12000 ms exit, while presses
    // at 10000 and 14000 only show the toast again and restart the window; lastPressedAt starts at
    // 0, so the first press always shows the toast.
    if (System.currentTimeMillis() - lastPressedAt < 3000L) {
      super.onBackPressed();
      AppManager.getAppManager().AppExit(SelectLoginActivity.this);
    } else {
      ToastUtil.show(R.string.toast_double_tap_exit);
      lastPressedAt = System.currentTimeMillis();
    }
  }



}

/*
 * Runs the settings screen. initData shows the installed version, and shows an update marker when
 * the version held in MainActivity.versionData differs from it. Seven buttons, wired through the
 * binder, all go to onClickView, which opens sub-screens, calls the help line, confirms account
 * closing or opens a download page. Logging out goes through presenter.quitLogin(); the quitLogin
 * callback here then ends the TUIKit session, drops the stored "ub64" preference and the in-memory
 * userLogin, and moves to login selection.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.SettingContract;
import com.elvivex.app_user.dialog.DialogMessageHint;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.elvivex.app_user.login.UserAgreementActivity;
import com.elvivex.app_user.presenter.SettingPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract {

    /**
     * Static launcher that starts this screen from any Activity with a plain Intent that carries
     * no extras.
     */
    public static void enterSettingActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, SettingActivity.class);
        mActivity.startActivity(intent);
    }
    /**
     * Created lazily on the first close-account click and reused on later clicks.
     */
    private DialogMessageHint dialogMessageHint;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.updateImg)
    ImageView updateImg;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {
        // Prefixes the installed version name with "V", so "1.2.0" is shown as "V1.2.0".
        tvVersionName.setText("V"+ Utils.getAppVersionName(mContext));
        // Uses plain string inequality, so any difference from the server's version number shows
        // the marker, not only a newer one. Each null check skips the marker when the version data
        // has not been loaded.
        if (MainActivity.versionData!=null&&MainActivity.versionData.getVersionInfo()!=null&&!Utils.getAppVersionName(mContext).equals(MainActivity.versionData.getVersionInfo().getVersionNumber())) {
            updateImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * The binder attaches a debouncing listener to each of these seven ids, and every one of them
     * calls this method.
     */
    @OnClick({R.id.btPushSettings, R.id.btUserAgreement, R.id.btPrivacyAgreement, R.id.btServiceTel, R.id.btCloseAccount,R.id.btUpdate,R.id.btQuitLogin})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btPushSettings://推送设置
                PushSettingsActivity.enterPushSettingsActivity(this);
                break;
            case R.id.btUserAgreement://用户协议
                // The second argument picks the document: 1 is used for the user agreement and 2
                // for the privacy agreement.
                UserAgreementActivity.enterUserAgreementActivity(this,1);
                break;
            case R.id.btPrivacyAgreement://隐私协议
                UserAgreementActivity.enterUserAgreementActivity(this,2);
                break;
            case R.id.btServiceTel://客服电话
                Utils.callPhone(mContext,"10000000000");
                break;
            case R.id.btCloseAccount://注销账号

                if (dialogMessageHint==null){
                    dialogMessageHint = new DialogMessageHint(mContext,"确认注销当前账号吗？");
                }
                // The dialog cannot be dismissed with back or an outside tap, so it closes only
                // through its own buttons.
                dialogMessageHint.setCancelable(false);
                dialogMessageHint.show();
                // The listener is set again on every click. Confirming only shows a toast; nothing
                // else is done here.
                dialogMessageHint.setOnMessage(new DialogMessageHint.onMessageListener() {
                    @Override
                    public void btYes() {
                        ToastUtil.show("已提交");
                    }
                });
                break;
            case R.id.btUpdate://版本更新
                // Each nested check ends the case silently, with no message, when data is missing
                // or no newer version exists.
                if (MainActivity.versionData != null && MainActivity.versionData.getVersionInfo() != null) {
                    String newVersionName = MainActivity.versionData.getVersionInfo().getVersionNumber();
                    if (newVersionName != null) {
                        // Continues only when compareVersion returns a positive result for the
                        // server number against the installed one.
                        if (Utils.compareVersion(newVersionName, Utils.getAppVersionName(mContext)) > 0) { // 比较版本名称
                            String downloadURL = MainActivity.versionData.getVersionInfo().getDownloadUrl();
                            if (downloadURL != null) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(MainActivity.versionData.getVersionInfo().getDownloadUrl());
                                intent.setData(content_url);
                                // Without a resolving app, startActivity would throw
                                // ActivityNotFoundException, so the intent is dropped instead.
                                if (intent.resolveActivity(mContext.getPackageManager()) != null) { // 验证是否有应用可以执行该意图
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.btQuitLogin://退出登陆
                presenter.quitLogin();
                break;
        }
    }

    @Override
    public void quitLogin() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
        MyApplication.preferences.edit().remove("ub64").commit();
        MyApplication.userLogin = null;
        startActivity(new Intent(mContext, SelectLoginActivity.class));
        AppManager.getAppManager().finishActivity();
    }


}

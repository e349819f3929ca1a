/*
 * Registers a new account with a phone number, a verification code and a password. When started
 * with an openid extra, it binds a phone and password to that openid instead. The extra sets the
 * title in initData and picks which presenter call the register button makes. A code request
 * starts a 60-second countdown on btGetCode and asks RegisterPresenter for a code. The presenter
 * reports back through registerSuccess, getCode and setPhoneByOpenID.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.RegisterContract;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.presenter.RegisterPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.CountDownTimerUtils;
import com.dranerex.lutilmodule.view.CImageView;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract {
    @BindView(R.id.ivSelect)
    CImageView ivSelect;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordAgain)
    EditText etPasswordAgain;
    @BindView(R.id.btGetCode)
    TextView btGetCode;
    @BindView(R.id.fragment_appbar_title)
    TextView fragment_appbar_title;
    private boolean isCheckPrivacy = false;
    /**
     * Created on the first code request and reused by later ones.
     */
    private CountDownTimerUtils countDownTimerUtils;

    public static void enterRegisterActivity(Activity mActivity, String openid) {
        // A null openid is stored under the key as null, so it gives the same plain registration
        // as having no extra.
        mActivity.startActivity(new Intent(mActivity, RegisterActivity.class).putExtra("openid", openid));
    }

    private String openid;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initData() {
        openid = getIntent().getStringExtra("openid");
        // getStringExtra returns null for a missing or null extra, which selects the plain
        // registration title and path.
        if (openid == null) {
            fragment_appbar_title.setText(getString(R.string.user_register));
        }else{
            fragment_appbar_title.setText(getString(R.string.register_and_bind));
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.btGetCode, R.id.btRegister, R.id.fragment_appbar_btnLeft, R.id.btRead, R.id.ivSelect, R.id.btUserAgreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_appbar_btnLeft:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btUserAgreement:
                UserAgreementActivity.enterUserAgreementActivity(RegisterActivity.this, 3);
                break;
            case R.id.btSelect:
            case R.id.btRead:
            case R.id.ivSelect:
                // The icon is set from the old value before the flip, so it shows the new consent
                // state.
                if (isCheckPrivacy) {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select_no));
                } else {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select));
                }
                isCheckPrivacy = !isCheckPrivacy;
                break;
            case R.id.btGetCode:
                String mobile = etMobile.getText().toString();
                // The number must pass Utils.isMobile before anything else, so a rejected number
                // neither starts the countdown nor sends a request.
                if (!Utils.isMobile(mobile)) {
                    showError("请输入正确手机号");
                    return;
                }
                if (countDownTimerUtils == null)
                    countDownTimerUtils = new CountDownTimerUtils(btGetCode, 60000L, 1000L);
                // The countdown starts before the request, whatever the request's outcome.
                countDownTimerUtils.start();
                presenter.getCode(etMobile.getText().toString());
                break;
            case R.id.btRegister:

                // Checks run in order: code, password length, match, consent. The length bound is
                // 6 to 12 inclusive: 5 characters fail, 12 pass and 13 fail.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (etCode.length() == 0) {
                        showError("请输入验证码");
                        return;
                    }
                    if (etPassword.length() < 6 || etPassword.length() > 12) {
                        showError("密码不能少于6位大于12位");
                        return;
                    }
                    if (!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
                        showError("两次密码不一样");
                        return;
                    }
                    if (!isCheckPrivacy) {
                        showError("请同意协议");
                        return;
                    }
                    // Both paths send the password only after passing through Utils.md5; the
                    // openid path also passes the openid and orders the code last.
                    if (openid == null) {
                        presenter.register(etMobile.getText().toString(), Utils.md5(etPassword.getText().toString()), etCode.getText().toString());
                    } else {
                        presenter.setPhoneByOpenID(etMobile.getText().toString(), Utils.md5(etPassword.getText().toString()), openid, etCode.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void registerSuccess() {
        // Shows the message through showError, then opens the password login screen.
        showError("注册成功");
        PasswordLoginActivity.enterPasswordLoginActivity(this);
    }

    @Override
    public void getCode(String code) {
        // the received value is not written to the log
        Log.e("code", "code received");
    }

    @Override
    public void setPhoneByOpenID(UserLogin response) {
        if (response != null) {
            MyApplication.userLogin = response;
            MyApplication.saveUser();
            MainActivity.enterMainActivity(RegisterActivity.this);
        }
    }
}

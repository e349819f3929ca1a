/*
 * Signs a user in with an account, a password and an image captcha, with PasswordLoginPresenter
 * doing the network work. Three text watchers switch the login button's background shape as the
 * fields fill. The single click handler checks the fields and the consent toggle, then calls
 * presenter.userLogin. The presenter answers through loginSuccess, loginError and getCaptchaImage.
 * A captcha image is requested on demand and again after each failed login. The account saved in
 * MyApplication.preferences fills the account field on open, and each successful login writes it
 * back.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.PasswordLoginContract;
import com.elvivex.app_user.model.CaptchaImage;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.my.activity.ReplacePhoneActivity;
import com.elvivex.app_user.presenter.PasswordLoginPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.EmptyUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CFrameLayout;

public class PasswordLoginActivity extends BaseActivity<PasswordLoginPresenter> implements PasswordLoginContract {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btLogin)
    CFrameLayout btLogin;
    @BindView(R.id.btGetGraphic)
    TextView btGetGraphic;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    /**
     * Consent flag flipped by the btSelect/ivSelect case. Login is refused while it is false, and
     * each new instance starts unchecked.
     */
    private boolean isCheckPrivacy = false;
    /**
     * Code string from the most recent CaptchaImage response; each new image replaces it.
     */
    private String code;

    /**
     * Plain launcher with no extras; callers elsewhere use it to open this screen.
     */
    public static void enterPasswordLoginActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, PasswordLoginActivity.class));
    }

    @Override
    protected PasswordLoginPresenter createPresenter() {
        return new PasswordLoginPresenter(this);
    }

    @Override
    protected void addListener() {
        // Only sets the enabled shape and never switches back. Example: typing the 11th character
        // while password and captcha hold text gives shape_bt_login; at 10 or 12 characters this
        // watcher leaves the background as it was.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11 && etPassword.length() > 0 && etNumber.length() > 0) {
                    btLogin.setBackground(ContextCompat.getDrawable(PasswordLoginActivity.this, R.drawable.shape_bt_login));
                }
            }
        });
        // The background shows whether all three fields hold text; here the account only has to be
        // non-empty, not 11 characters. The shape is only visual, because btLogin(View) checks the
        // fields again itself.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !EmptyUtils.isEmpty(etAccount.getText().toString()) && etNumber.length() > 0) {
                    btLogin.setBackground(ContextCompat.getDrawable(PasswordLoginActivity.this, R.drawable.shape_bt_login));
                } else {
                    btLogin.setBackground(ContextCompat.getDrawable(PasswordLoginActivity.this, R.drawable.shape_bt_login_e));
                }
            }
        });
        // Same rule as the password watcher, seen from the captcha field: enabled shape only when
        // account, password and captcha all hold text.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !EmptyUtils.isEmpty(etAccount.getText().toString()) && etPassword.length() > 0) {
                    btLogin.setBackground(ContextCompat.getDrawable(PasswordLoginActivity.this, R.drawable.shape_bt_login));
                } else {
                    btLogin.setBackground(ContextCompat.getDrawable(PasswordLoginActivity.this, R.drawable.shape_bt_login_e));
                }
            }
        });
    }

    @Override
    protected void initView() {
        // An empty default means nothing was stored, so the account field is simply set to empty.
        String mobile = MyApplication.preferences.getString("mobile", "");
        String password = MyApplication.preferences.getString("password", "");
        etAccount.setText(mobile);
        // A stored password fills the field and shows the enabled shape. loginSuccess removes that
        // key, so after one successful login this branch is skipped.
        if (!password.equals("")) {
            btLogin.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bt_login));
            etPassword.setText(password);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles every clickable view on the screen; the ViewBinding class forwards each listed id
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.btUserAgreement, R.id.btGetGraphic, R.id.btSelect, R.id.ivSelect, R.id.image, R.id.btLogin, R.id.btPrivacyAgreement, R.id.fragment_appbar_btnLeft, R.id.btForgePass, R.id.btCodeLogin})
    public void btLogin(View view) {
        switch (view.getId()) {
            // Opens CodeLoginActivity, then asks AppManager to finish the current activity, so
            // this screen is replaced rather than stacked under it.
            case R.id.btCodeLogin:
                CodeLoginActivity.enterCodeLoginActivity(PasswordLoginActivity.this);
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btForgePass:
                ReplacePhoneActivity.enterReplacePhoneActivity(PasswordLoginActivity.this, "", 3);
                break;
            // Tapping the shown captcha asks for a fresh one; unlike btGetGraphic, this case does
            // not check for an empty account first.
            case R.id.image:
                presenter.getCaptchaImage(etAccount.getText().toString());
                break;
            case R.id.fragment_appbar_btnLeft:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btLogin:
                // isFastDoubleClick filters rapid repeat taps. The checks then run in order:
                // account, captcha, password, consent. The first one that fails shows its message
                // and returns before any request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (EmptyUtils.isEmpty(etAccount.getText().toString())) {
                        showError("请输入正确的手机号");
                        return;
                    }
                    if (EmptyUtils.isEmpty(etNumber.getText().toString())) {
                        showError("请输入图形验证码");
                        return;
                    }
                    if (EmptyUtils.isEmpty(etPassword.getText().toString())) {
                        showError("请输入密码");
                        return;
                    }
                    if (!isCheckPrivacy) {
                        showError("请同意协议");
                        return;
                    }
                    // The JPush registration id goes with the login request. The password is sent
                    // only after passing through Utils.md5, never as typed.
                    String registrationID = JPushInterface.getRegistrationID(mContext);
                    presenter.userLogin(etAccount.getText().toString(), Utils.md5(etPassword.getText().toString()), etNumber.getText().toString(), registrationID);
                }
                break;
            case R.id.btGetGraphic:
                // Any non-empty account is enough here, because the captcha is requested for that
                // account text.
                if (etAccount.length() == 0) {
                    showError("请输入正确的手机号或账号");
                    return;
                }
                presenter.getCaptchaImage(etAccount.getText().toString());
                break;
            case R.id.btUserAgreement:
                UserAgreementActivity.enterUserAgreementActivity(PasswordLoginActivity.this, 1);
                break;
            case R.id.btPrivacyAgreement:
                UserAgreementActivity.enterUserAgreementActivity(PasswordLoginActivity.this, 2);
                break;
            case R.id.btSelect:
            case R.id.ivSelect:
                // The icon is chosen from the old value before the flip, so it ends up showing the
                // new state.
                if (isCheckPrivacy) {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select_no));
                } else {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select));
                }
                isCheckPrivacy = !isCheckPrivacy;
                break;
        }
    }

    /**
     * Base64转为String
     * 转换一个Base64字符串为String
     *
     * @return String
     */
    public static String setBase64ToString(String base64Bytes) {
        // android.util.Base64 throws IllegalArgumentException on malformed input. The bytes become
        // a String in the platform default charset.
        return new String(Base64.decode(base64Bytes, Base64.DEFAULT));
    }


    @Override
    public void loginSuccess(UserLogin userLogin) {
        if (userLogin != null) {
            // Saves the account exactly as typed, so initView can fill it in on the next visit.
            MyApplication.preferences.edit().putString("mobile", etAccount.getText().toString()).apply();
            // Only the account is kept for the next login; the password is not stored, and one an
            // earlier version stored is removed.
            MyApplication.preferences.edit().remove("password").apply();
            MyApplication.userLogin = userLogin;
            MyApplication.saveUser();
            MainActivity.enterMainActivity(PasswordLoginActivity.this);
        }
    }

    @Override
    public void loginError() {
        if (etAccount.length() == 0) {
            return;
        }
        presenter.getCaptchaImage(etAccount.getText().toString());
    }

    @Override
    public void getCaptchaImage(CaptchaImage response) {
        if (response != null) {
            if (response != null) {
                image.setVisibility(View.VISIBLE);
                btGetGraphic.setVisibility(View.GONE);
                // A data-URI prefix is added and then split off at the comma. Base64 text holds no
                // commas, so split[1] is exactly response.getImg().
                String base64String = "data:image/jpeg;base64," + response.getImg();
                String[] split = base64String.split(",");
                byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                // BitmapFactory.decodeByteArray returns null when the bytes are not a readable
                // image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                image.setImageBitmap(bitmap);
                code = response.getCode();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }
}

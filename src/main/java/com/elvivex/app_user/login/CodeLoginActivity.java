/*
 * A login screen that signs the user in with a phone number and an SMS code. The "get code" button
 * checks the number and asks the presenter to send a code; the presenter's getCode callback then
 * starts a 60-second countdown on that button. The login button checks the number, checks that a
 * code was typed and checks that the agreement box is ticked, then sends the number, the code and
 * the JPush registration ID to the presenter. On success, loginSuccess saves the number for the
 * next visit, stores and saves the shared user record, and opens the main screen.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.CodeLoginContract;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.presenter.CodeLoginPresenter;
import com.elvivex.app_user.utils.EmptyUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.CountDownTimerUtils;
import com.dranerex.lutilmodule.view.CFrameLayout;
import com.dranerex.lutilmodule.view.CTextView;

public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements CodeLoginContract {
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btGetCode)
    CTextView btGetCode;
    @BindView(R.id.btPasswordLogin)
    CTextView btPasswordLogin;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.btLogin)
    CFrameLayout btLogin;

    /**
     * Agreement consent flag, flipped by both btSelect and ivSelect. It starts false on every new
     * instance, so the box must be ticked again each time this screen opens, and login is refused
     * while it is false.
     */
    private boolean isCheckPrivacy = false;
    /**
     * Created on the first successful code send and reused after that, so a later send restarts
     * this one timer rather than creating a second timer for the same button.
     */
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void enterCodeLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, CodeLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views; those fields stay null until this
        // call runs.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21. The two flags let the layout draw under the
        // status bar, and the transparent colour lets that content show through.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected CodeLoginPresenter createPresenter() {
        return new CodeLoginPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void addListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background style changes; the click handler still runs its own checks.
                // For example, code "1" with an 11-character number gives shape_bt_login, while
                // the same code with 10 characters gives shape_bt_login_e. The style is
                // recalculated only when the code field changes, not when the number changes.
                if (s.length() > 0 && etMobile.length() == 11) {
                    btLogin.setBackground(ContextCompat.getDrawable(CodeLoginActivity.this, R.drawable.shape_bt_login));
                } else {
                    btLogin.setBackground(ContextCompat.getDrawable(CodeLoginActivity.this, R.drawable.shape_bt_login_e));
                }
            }
        });
    }


    @Override
    protected void initView() {

        // Reads the number that loginSuccess stores under "mobile". On the first run the default
        // "" leaves the field blank.
        String mobile = MyApplication.preferences.getString("mobile","");
        etMobile.setText(mobile);
    }

    @OnClick({R.id.fragment_appbar_btnLeft, R.id.btSelect, R.id.btUserAgreement, R.id.btPrivacyAgreement,R.id.ivSelect,R.id.btGetCode,R.id.btLogin,R.id.btPasswordLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_appbar_btnLeft:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btGetCode:
                // An invalid number shows an error and returns before the presenter is called, so
                // no code request is sent.
                if (!Utils.isMobile(etMobile.getText().toString())){
                    showError("请输入正确的手机号");
                    return;
                }
                presenter.getCode(etMobile.getText().toString());
                break;
            case R.id.btSelect:
            case R.id.ivSelect:
                // The icon is set for the state the flag is about to become: while the flag is
                // false, ic_select is shown and the flag then becomes true.
                if (isCheckPrivacy) {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(CodeLoginActivity.this, R.drawable.ic_select_no));
                } else {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(CodeLoginActivity.this, R.drawable.ic_select));
                }
                isCheckPrivacy = !isCheckPrivacy;
                break;
            case R.id.btUserAgreement:
                // The second argument tells UserAgreementActivity which document to open; 1 is
                // used for the user agreement and 2 for the privacy agreement.
                UserAgreementActivity.enterUserAgreementActivity(this,1);
                break;
            case R.id.btPrivacyAgreement:
                UserAgreementActivity.enterUserAgreementActivity(this,2);
                break;
            case R.id.btLogin:
                // The checks run in order (number, then code, then consent). Only the first one
                // that fails shows its message, and nothing is sent.
                if (!Utils.isMobile(etMobile.getText().toString())){
                    showError("请输入正确的手机号");
                    return;
                }
                if (EmptyUtils.isEmpty(etCode.getText().toString())){
                    showError("请输入验证码");
                    return;
                }
                if (!isCheckPrivacy) {
                    showError("请同意协议");
                    return;
                }
                // The push registration ID is read at the moment of login and passed to codeLogin
                // together with the number and the code.
                String registrationID= JPushInterface.getRegistrationID(getApplicationContext());
                presenter.codeLogin(etMobile.getText().toString(),etCode.getText().toString(),registrationID);
                break;
            case R.id.btPasswordLogin:
                // Opens the password login screen, then makes the same AppManager finishActivity
                // call that the back button uses.
                PasswordLoginActivity.enterPasswordLoginActivity(this);
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void loginSuccess(UserLogin userLogin) {
        // A null result is ignored: nothing is saved and the screen does not change.
        if (userLogin != null){
            // Saves the number under the key that initView reads, so the next visit is prefilled.
            // The shared userLogin is then replaced and persisted before the main screen opens.
            MyApplication.preferences.edit().putString("mobile",etMobile.getText().toString()).apply();
            MyApplication.userLogin = userLogin;
            MyApplication.saveUser();
            MainActivity.enterMainActivity(this);
        }
    }

    @Override
    public void getCode() {
        // Called only after the presenter reports that the code was sent, so the countdown never
        // starts for a number that failed validation.
        showError("发送成功");
        if (countDownTimerUtils == null){
            // Countdown on btGetCode with a 60000 ms total and 1000 ms ticks, which gives 60
            // one-second steps.
            countDownTimerUtils = new CountDownTimerUtils(btGetCode,60000,1000);
        }
        countDownTimerUtils.start();
    }
}

/*
 * Runs a phone-code verification screen in modes chosen by the "type" extra. Mode 1 verifies the
 * old number, and when the presenter calls updateOldMobileCode the screen switches in place to
 * mode 2 for the new number. Mode 2 ends in updateNewMobileCode, which drops the stored login and
 * opens ModifySuccessActivity. Mode 3 and any other value verify a code for a password change and
 * continue to ModifyPasswordActivity through updateCodePwd or updateCodePwd2. The click handler
 * and these callbacks share type, phone and code, so each callback reads whatever type holds when
 * the answer arrives.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ReplacePhoneContract;
import com.elvivex.app_user.model.VerifyUser;
import com.elvivex.app_user.presenter.ReplacePhonePresenter;
import com.elvivex.app_user.utils.EmptyUtils;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.CountDownTimerUtils;
import com.dranerex.lutilmodule.view.CTextView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ReplacePhoneActivity extends BaseActivity<ReplacePhonePresenter> implements ReplacePhoneContract {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPhoneCode)
    EditText etPhoneCode;
    @BindView(R.id.btGetCode)
    CTextView btGetCode;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;

    private CountDownTimerUtils countDownTimerUtils;
    private AppBarFragment appBarFragment;
    /**
     * 1 is the old number, 2 the new number, 3 password retrieval and 4 a token-based code check.
     * The value is -1 when the extra is missing, and initData handles that like any other unlisted
     * value.
     */
    private int type;
    private String code;
    private String phone;

    public static void enterReplacePhoneActivity(Activity activity, String phone, int type) {
        activity.startActivity(new Intent(activity, ReplacePhoneActivity.class).putExtra("phone", phone).putExtra("type", type));
    }

    @Override
    protected ReplacePhonePresenter createPresenter() {
        return new ReplacePhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the forgot-password layout, so views such as textView exist here even in modes
        // that hide them.
        return R.layout.activity_forgot_pass;
    }


    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");

        type = getIntent().getIntExtra("type", -1);
        //更换手机
        if (type == 1) {
            // The old number is shown masked through Utils.mosaic and cannot be edited. phone
            // still holds the unmasked value, and that is what the presenter receives.
            etPhone.setEnabled(false);
            etPhone.setText(Utils.mosaic(phone));
            appBarFragment.setTitle(getString(R.string.replace_phone));
            tvPhoneTitle.setText("旧手机号码");
            tvNextStep.setText(getString(R.string.nextStep));
        } else if (type == 2) {
            etPhone.setEnabled(true);
            appBarFragment.setTitle(getString(R.string.replace_phone));
            tvPhoneTitle.setText("新手机号码");
            tvNextStep.setText(getString(R.string.confirmChange));
        } else if (type == 3) {
            etPhone.setEnabled(true);
            appBarFragment.setTitle(getString(R.string.retrieve_login_password));
            tvPhoneTitle.setText(getString(R.string.phoneCode));
            textView.setVisibility(View.GONE);
            tvNextStep.setText(getString(R.string.nextStep));
        } else {
            // The fallback branch, which covers type 4, also masks and locks the number and hides
            // textView. It leaves tvPhoneTitle as the layout set it.
            etPhone.setEnabled(false);
            etPhone.setText(Utils.mosaic(phone));
            textView.setVisibility(View.GONE);
            appBarFragment.setTitle(getString(R.string.replace_phone));
            tvNextStep.setText(getString(R.string.nextStep));
        }
        // The watcher is attached after the passed number is shown masked, so phone keeps the
        // unmasked number until the field is edited, as with the new number in mode 2.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.btGetCode, R.id.tvNextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btGetCode://获取验证码
                // Only an empty phone is rejected here. The number's format is not checked in this
                // method.
                if (EmptyUtils.isEmpty(phone)) {
                    showError("请输入正确手机号");
                    return;
                }
                presenter.getCode(phone);
                break;
            case R.id.tvNextStep://下一步
                // getText().toString() does not return null, so the empty-string test is the one
                // that applies in practice.
                code = etPhoneCode.getText().toString();
                if (code == null || code.equals("")) {
                    showError("请输入验证码");
                    return;
                }
                if (type == 1) {
                    presenter.updateOldMobileCode(phone, code);
                } else if (type == 2) {
                    presenter.updateNewMobileCode(phone, code);
                } else if (type == 3) {
                    // Password retrieval sends no token. type stays 3, so a refused code can be
                    // retried; the updateCodePwd callbacks pass 1 to ModifyPasswordActivity.
                    presenter.updateCodePwd(null, phone, code, 0);
                } else if (type == 4) {
                    // Same request as mode 3 but with the saved token.
                    presenter.updateCodePwd(Parameters.getToken(), phone, code, 0);
                    type = 4;
                }
                break;
        }
    }

    @Override
    public void updateOldMobileCode() {
        // Switches the screen to mode 2 without starting a new activity. Fields are cleared and
        // unlocked so the user can enter the new number and a fresh code.
        type = 2;
        etPhone.setEnabled(true);
        code = null;
        etPhoneCode.setText("");
        etPhone.setText("");
        appBarFragment.setTitle(getString(R.string.replace_phone));
        tvPhoneTitle.setText("新手机号码");
        tvNextStep.setText(getString(R.string.confirmChange));
        // Ends the countdown started in sendCode, if a code was requested on this screen, before
        // a code for the new number is requested.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.onFinish();
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void updateNewMobileCode() {
        // Removing the "ub64" preference and clearing userLogin drops the saved login once the
        // number has changed. commit writes synchronously.
        MyApplication.preferences.edit().remove("ub64").commit();
        MyApplication.userLogin = null;
        // On the normal path type is 2 here, so ModifySuccessActivity receives 3.
        if (type == 3) {
            ModifySuccessActivity.enterModifySuccessActivity(this, 1);
        } else {
            ModifySuccessActivity.enterModifySuccessActivity(this, 3);
        }
    }

    @Override
    public void sendCode() {
        ToastUtil.toastShortMessage("发送成功");
        // The timer is created once, running 60000 ms in 1000 ms steps on btGetCode, and restarts
        // on every later successful send.
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(btGetCode, 60000, 1000);
        }
        countDownTimerUtils.start();
    }

    @Override
    public void updateCodePwd(VerifyUser data) {
        // Passes the current type (1 for password retrieval), the user id from the response parsed
        // as an Integer, and the unmasked phone. It then calls AppManager's finishActivity.
        ModifyPasswordActivity.enterModifyPasswordActivity(this, type == 3 ? 1 : type, Integer.valueOf(data.getId()), phone);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void updateCodePwd2(Integer data) {
        // Same hand-off as updateCodePwd, but the id already arrives as an Integer.
        ModifyPasswordActivity.enterModifyPasswordActivity(this, type == 3 ? 1 : type, data, phone);
        AppManager.getAppManager().finishActivity();
    }
}

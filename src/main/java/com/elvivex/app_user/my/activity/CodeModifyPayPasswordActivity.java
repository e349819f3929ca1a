/*
 * Changes the pay password by SMS code for a phone number passed in by the caller. initView shows
 * that number masked and read-only. The get-code button asks the presenter to send a code, and the
 * next-step button sends the phone together with the typed code. The presenter reports back
 * through getCodeSuccess, which starts a 60-second countdown on the button, and through
 * updatePayCodePwd, which moves on to SetPayPasswordActivity. The screen uses the
 * activity_forgot_pass layout and hides its textView.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.CodeModifyPayPasswordContract;
import com.elvivex.app_user.presenter.CodeModifyPayPasswordPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.CountDownTimerUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.dranerex.lutilmodule.view.CTextView;

public class CodeModifyPayPasswordActivity extends BaseActivity<CodeModifyPayPasswordPresenter> implements CodeModifyPayPasswordContract {
    /**
     * Read from the "phone" extra in initView. Both presenter calls use this value, not the text
     * in etPhone, which only holds a masked copy.
     */
    private String phone;
    /**
     * Created on the first successful send and then reused, so a later send restarts the same
     * timer instead of adding a second one.
     */
    private CountDownTimerUtils countDownTimerUtils;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btGetCode)
    CTextView btGetCode;
    @BindView(R.id.etPhoneCode)
    EditText etPhoneCode;

    /**
     * 跳转
     *
     * @param activity
     */
    public static void enterCodeModifyPayPasswordActivity(Activity activity, String phone) {
        activity.startActivity(new Intent(activity, CodeModifyPayPasswordActivity.class).putExtra("phone", phone));
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected CodeModifyPayPasswordPresenter createPresenter() {
        return new CodeModifyPayPasswordPresenter(this);
    }


    @OnClick({R.id.btGetCode, R.id.tvNextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNextStep:
                // Only an empty code is rejected here; its length and format are not checked.
                if (TextUtils.isEmpty(etPhoneCode.getText())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                presenter.updatePayCodePwd(phone, etPhoneCode.getText().toString());// 调用接口修改密码
                break;
            case R.id.btGetCode:
                // Checks the stored phone from the Intent, since etPhone is disabled and shows
                // only the masked form.
                if (!Utils.isMobile(phone)) {
                    showError("请输入正确手机号");
                    return;
                }
                presenter.getCode(phone); // 发送验证码
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pass;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        textView.setVisibility(View.GONE);
        etPhone.setEnabled(false);
        etPhone.setText(Utils.mosaic(phone));

    }

    /*验证码发送成功*/
    @Override
    public void getCodeSuccess() {
        // The timer is built lazily because btGetCode is bound only after the view exists.
        if (countDownTimerUtils == null) {
            // Runs 60000 ms in 1000 ms ticks, which gives 60 updates on btGetCode.
            countDownTimerUtils = new CountDownTimerUtils(btGetCode, 60000L, 1000L);
        }
        countDownTimerUtils.start();
        ToastUtil.show("发送成功");
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /*修改支付密码成功*/
    @Override
    public void updatePayCodePwd() {
        // The next screen is started before AppManager.finishActivity() is called, so the step
        // order is open-new, then finish.
        SetPayPasswordActivity.enterSetPayPasswordActivity(this, 3);
        AppManager.getAppManager().finishActivity();
    }
}

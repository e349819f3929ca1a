/*
 * Entry screen for the payment password. A paymentPassword of "0" means none is set, so the label
 * and the tap action offer to set one; any other value offers to change it and passes the phone
 * number along. Tapping opens SetPayPasswordActivity and then calls AppManager's finishActivity.
 * onActivityResult switches the label to the change form when request code 1 returns RESULT_OK.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CFrameLayout;

/**
 * 支付密码管理页面
 */
public class PayPasswordActivity extends BaseActivity {
    @BindView(R.id.btPayPassword)
    CFrameLayout btPayPassword;
    @BindView(R.id.tvPayPassword)
    TextView tvPayPassword;

    private String paymentPassword, phone;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only reads its extras.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initView() {
        paymentPassword = getIntent().getStringExtra("paymentPassword");
        phone = getIntent().getStringExtra("phone");
        // Any value other than "0", such as "1", is treated as a password already being set.
        if (paymentPassword.equals("0")) {
            tvPayPassword.setText("设置支付密码");
        } else {
            tvPayPassword.setText("修改支付密码");
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {

    }

    public static void enterPayPasswordActivity(Activity context, String paymentPassword, String phone) {
        Intent intent = new Intent(context, PayPasswordActivity.class)
                .putExtra("paymentPassword", paymentPassword)
                .putExtra("phone", phone);
        context.startActivity(intent);
    }

    @OnClick({R.id.btPayPassword})
    public void onClick() {
        if (paymentPassword.equals("0")) {
            // Argument 1 is used when no password exists; argument 2, together with the phone, is
            // used when one does.
            SetPayPasswordActivity.enterSetPayPasswordActivity(this, 1);
        } else {
            SetPayPasswordActivity.enterSetPayPasswordActivity(this, 2, phone);
        }
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            switch (requestCode) {
                case 1:
                    // Falls back to "1" when the extra is missing, so the next tap offers to
                    // change the password rather than set it.
                    paymentPassword = extras.getString("isPayPassWord", "1");
                    tvPayPassword.setText("修改支付密码");
                    break;
            }
        }
    }
}

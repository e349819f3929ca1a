/*
 * Shows the bound phone number and offers a button that opens ReplacePhoneActivity with the same
 * number and the value 1. The number arrives as the "phone" extra set by
 * enterPhoneAccountActivity. It is passed through Utils.mosaic and formatted into the bindingPhone
 * string.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.utils.Utils;

/**
 * 手机号管理页面
 */
public class PhoneAccountActivity extends BaseActivity {

    @BindView(R.id.tvBindingPhone)
    TextView tvBindingPhone;

    private String phone;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; everything shown comes from the intent.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_account;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        // The mosaic result fills the placeholder of R.string.bindingPhone.
        tvBindingPhone.setText(getString(R.string.bindingPhone, Utils.mosaic(phone)));
    }

    public static void enterPhoneAccountActivity(Activity context, String phone) {
        Intent intent = new Intent(context, PhoneAccountActivity.class)
                .putExtra("phone", phone);
        context.startActivity(intent);
    }

    @OnClick(R.id.btReplacePhone)
    public void replacePhone() {
        ReplacePhoneActivity.enterReplacePhoneActivity(this, phone, 1);
    }
}

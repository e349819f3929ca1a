/*
 * Sets or changes a six-digit payment password, with the mode chosen by the "type" extra: 1 sets
 * one, 2 changes it using the former password, and 3 submits only a new one. initView reads the
 * extras and shows the matching fields, title and button label. The confirm button checks the
 * length and that both entries match, hashes the inputs with Utils.md5 and calls the presenter
 * method for the mode. The presenter reports back through setPayPwdSuccess or updatePaySubmitPwd,
 * and each closes the screen.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.SetPayPasswordContract;
import com.elvivex.app_user.presenter.SetPayPasswordPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CFrameLayout;

/**
 * 设置支付密码
 */
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements SetPayPasswordContract {
    @BindView(R.id.etFormerPass)
    EditText etFormerPass;
    @BindView(R.id.layoutFormerPass)
    LinearLayout layoutFormerPass;
    @BindView(R.id.etNewPass)
    EditText etNewPass;
    @BindView(R.id.etNewPass2)
    EditText etNewPass2;
    @BindView(R.id.btCodeModify)
    TextView btCodeModify;
    @BindView(R.id.tvConfirmChange)
    TextView tvConfirmChange;
    @BindView(R.id.btConfirmChange)
    CFrameLayout btConfirmChange;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Read in initView with default 0. No branch matches 0, so the layout stays as inflated and
     * confirm sends nothing after validating.
     */
    private int type;

    /**
     * @param type    1  代表设置密码  2  代表修改密码
     */
    public static void enterSetPayPasswordActivity(Activity context, int type) {
        context.startActivity(new Intent(context, SetPayPasswordActivity.class).putExtra("type", type));
    }

    /**
     * @param type    1  代表设置密码  2  代表修改密码
     * @param phone   手机号码
     */
    public static void enterSetPayPasswordActivity(Activity context, int type, String phone) {
        // Only this overload starts the screen for a result, with request code 1, so the result
        // set in setPayPwdSuccess reaches the caller only after this launch.
        context.startActivityForResult(new Intent(context, SetPayPasswordActivity.class).putExtra("type", type).putExtra("phone", phone), 1);
    }

    /**
     * Null when the first launcher was used; it is passed on unchanged to the code-based modify
     * screen.
     */
    private String phone;
    private AppBarFragment appBarFragment;

    @Override
    protected SetPayPasswordPresenter createPresenter() {
        return new SetPayPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        // The app bar fragment is found by its container id and must exist in the layout, because
        // every mode below calls setTitle on it.
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);

        type = getIntent().getIntExtra("type", 0);
        phone = getIntent().getStringExtra("phone");
        // Hidden in every mode, before the type branches run.
        textView.setVisibility(View.GONE);
        if (type == 1) {
            appBarFragment.setTitle(getString(R.string.set_pay_password));
            // Mode 1 hides only the former-password input; the other views keep their layout
            // visibility.
            etFormerPass.setVisibility(View.GONE);
            tvConfirmChange.setText("确认设置");
        } else if (type == 2) {
            appBarFragment.setTitle("修改支付密码");
            layoutFormerPass.setVisibility(View.VISIBLE);
            btCodeModify.setVisibility(View.VISIBLE);
            etFormerPass.setVisibility(View.VISIBLE);
            tvConfirmChange.setText("确认更换");
        } else if (type == 3) {
            appBarFragment.setTitle("修改支付密码");
            layoutFormerPass.setVisibility(View.GONE);
            btCodeModify.setVisibility(View.GONE);
            tvConfirmChange.setText("确认更换");
        }

    }

    @OnClick({R.id.btCodeModify, R.id.btConfirmChange})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCodeModify:
                CodeModifyPayPasswordActivity.enterCodeModifyPayPasswordActivity(this, phone);
                // The code-based modify screen replaces this one instead of stacking on top of it.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btConfirmChange:
                // length() counts the characters of the current text, so "12345" and "1234567"
                // both fail; only exactly six passes.
                if (etNewPass.length() != 6) {
                    showError("密码不能少于6位或大于6位");
                    return;
                }
                // The raw text is compared before hashing, so the two entries must match character
                // for character.
                if (!etNewPass.getText().toString().equals(etNewPass2.getText().toString())) {
                    showError("两次输入密码不一样");
                    return;
                }
                if (type == 1) {
                    // Only MD5 hashes reach the presenter. In mode 2 the former password is hashed
                    // as entered, without a length check.
                    presenter.setPayPwd(Utils.md5(etNewPass.getText().toString()));
                } else if (type == 2) {
                    presenter.updatePayPwd(Utils.md5(etFormerPass.getText().toString()), Utils.md5(etNewPass.getText().toString()));
                } else if (type == 3) {
                    presenter.updatePaySubmitPwd(Utils.md5(etNewPass.getText().toString()));
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPayPwdSuccess() {
        // The caller reads the "isPayPassWord" extra set to "1" when it gets RESULT_OK.
        setResult(RESULT_OK, new Intent().setClass(mContext, SetPayPasswordActivity.class).putExtra("isPayPassWord", "1"));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void updatePaySubmitPwd() {
        // Mode 3 closes without setting a result, unlike setPayPwdSuccess.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pass2;
    }


}

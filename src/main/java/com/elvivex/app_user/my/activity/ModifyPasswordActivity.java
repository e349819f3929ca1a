/*
 * Handles the password form for several flows chosen by the type extra. Type 1 retrieves a
 * forgotten password, types 2 and 4 change it with the stored token, and type 3 changes it by
 * entering the current password, with a link to a phone-code route. initView reads type, userId
 * and phone from the intent and adapts the title and visible fields. The confirm click validates
 * the input, passes the passwords through Utils.md5 and calls the presenter. The presenter replies
 * through updateSubmitPwd or updatePwdSuccess, which clear the saved login for the modify flows
 * and open the success screen.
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
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ModifyPasswordContract;
import com.elvivex.app_user.presenter.ModifyPasswordPresenter;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CFrameLayout;

/**
 * @ClassName ModifyPasswordActivity
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract {

    @BindView(R.id.etNewPass)
    EditText etNewPass;
    @BindView(R.id.etNewPass2)
    EditText etNewPass2;
    @BindView(R.id.etFormerPass)
    EditText etFormerPass;
    @BindView(R.id.layoutFormerPass)
    LinearLayout layoutFormerPass;
    @BindView(R.id.btCodeModify)
    TextView btCodeModify;
    @BindView(R.id.btConfirmChange)
    CFrameLayout btConfirmChange;
    /**
     * 1找回登录密码，2、4修改登录密码，3通过原密码修改登录密码
     */
    private int type;
    /**
     * Title bar fragment found by id in the layout.
     */
    private AppBarFragment appBarFragment;
    /**
     * -1 is also the default read back when the intent carries no userId.
     */
    private Integer userId = -1;
    private String phone;
    public static void enterModifyPasswordActivity(Activity context, int type, Integer userId, String phone) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class).putExtra("type",type).putExtra("userId",userId).putExtra("phone",phone));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pass2;
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        // Any type outside 1 to 4 keeps the layout's default title and hidden fields.
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getIntExtra("userId", -1);
        phone = getIntent().getStringExtra("phone");
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        if (type == 1) {
            appBarFragment.setTitle(getString(R.string.retrieve_login_password));
        } else if (type == 2||type == 4) {
            appBarFragment.setTitle(getString(R.string.modify_login_password));
        }else if(type == 3){
            appBarFragment.setTitle(getString(R.string.modify_login_password));
            layoutFormerPass.setVisibility(View.VISIBLE);
            btCodeModify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }
    @OnClick({R.id.btConfirmChange,R.id.btCodeModify})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btConfirmChange:
                // length counts characters, so 6 to 12 inclusive pass; for example, 5 or 13 is
                // rejected.
                if (etNewPass.length() < 6 || etNewPass.length() > 12) {
                    showError("密码不能少于6位大于12位");
                    return;
                }
                // Only the two new entries are compared; no flow checks the current password here.
                if (!etNewPass.getText().toString().equals(etNewPass2.getText().toString())) {
                    showError("两次密码不一样");
                    return;
                }

                // Type 1 sends no token and flag 0, while types 2 and 4 send the token and flag 1.
                // A type outside 1 to 4 sends nothing after validation.
                if(type == 1){
                    presenter.updateSubmitPwd(null,  Utils.md5(etNewPass.getText().toString()),0,userId);
                }else if(type == 2||type==4){
                    presenter.updateSubmitPwd(Parameters.getToken(),  Utils.md5(etNewPass.getText().toString()),1,userId);
                } else if (type == 3) {
                    // Type 3 hashes both the current and the new password, and userId is not sent.
                    presenter.updatePwd( Utils.md5(etFormerPass.getText().toString()), Utils.md5(etNewPass.getText().toString()));
                }
                break;
            case R.id.btCodeModify:
                // Hands over to ReplacePhoneActivity with the phone and type 4, then closes this
                // screen.
                ReplacePhoneActivity.enterReplacePhoneActivity(this,phone,4);
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void updateSubmitPwd() {
        // For the modify flows, the saved login entry and the in-memory user are cleared before
        // the success screen opens; commit writes synchronously first. Retrieval only closes.
        if (type != 1) {
            MyApplication.preferences.edit().remove("ub64").commit();
            MyApplication.userLogin = null;
            ModifySuccessActivity.enterModifySuccessActivity(this,type);
            AppManager.getAppManager().finishActivity();
        }else{
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void updatePwdSuccess() {
        // Same clearing as the modify path of updateSubmitPwd; only updatePwd leads here, so the
        // type passed on is 3.
        MyApplication.preferences.edit().remove("ub64").commit();
        MyApplication.userLogin = null;
        ModifySuccessActivity.enterModifySuccessActivity(this,type);
        AppManager.getAppManager().finishActivity();
    }
}

/*
 * Payment confirmation screen with no presenter and no data to load. Its only behavior is that
 * tapping btFinish closes the current activity through AppManager.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.dranerex.lutilmodule.utils.AppManager;

public class PaySuccessActivity extends BaseActivity {

    public static void enterPaySuccessActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen makes no requests.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * Takes no view argument; the binding calls it with no parameters for the single button.
     */
    @OnClick({R.id.btFinish})
    public void onClick() {
        AppManager.getAppManager().finishActivity();
    }
}

/*
 * Push-settings screen that only inflates activity_push_settings. It has no presenter, sets no
 * listeners, loads no data, and is opened through enterPushSettingsActivity.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;

/**
 * 推送设置页面
 */
public class PushSettingsActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_settings;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {

    }

    public static void enterPushSettingsActivity(Activity context) {
        // No extras are added, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, PushSettingsActivity.class);
        context.startActivity(intent);
    }
}

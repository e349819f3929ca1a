/*
 * Shows the activity_measurement_glucose layout with no presenter, no data loading and no
 * listeners. The static starter needs no intent extras.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;

public class MeasurementGlucoseActivity extends BaseActivity {

    public static void enterMeasurementGlucoseActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MeasurementGlucoseActivity.class));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // This layout id is the only behaviour the class adds to the base activity.
        return R.layout.activity_measurement_glucose;
    }
}

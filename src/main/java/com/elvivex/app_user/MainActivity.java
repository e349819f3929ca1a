package com.elvivex.app_user;

import android.app.Activity;
import android.content.Intent;

import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.MainContract;
import com.elvivex.app_user.model.HospitalFuntion;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.UserImInfo;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.presenter.MainPresenter;
import com.elvivex.app_user.utils.Utils;

import java.util.List;

/**
 * The home shell after login: the tabs, the IM sign-in, the user and the version check.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract {
    /**
     * The newest version the server reported; SettingActivity reads it.
     */
    public static VersionData versionData;
    private List<HospitalFuntion> hospitalFuntions;
    private MyUser myUser;

    public static void enterMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        presenter.getUserImAccount();
        presenter.getMyUser();
        presenter.getVersionNum(Utils.getAppVersionName(this));
        presenter.getHospitalFuntion();
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void getHospitalFuntion(List<HospitalFuntion> data) {
        hospitalFuntions = data;
    }

    @Override
    public void getIMInfo(UserImInfo data) {
    }

    @Override
    public void getVersionData(VersionData data) {
        versionData = data;
    }

    @Override
    public void getMyUser(MyUser data) {
        myUser = data;
    }
}

/*
 * The main screen after login. It builds five tab fragments, wires each tab-bar child to one of
 * them and shows the first. On start it asks its presenter for the IM account, the user, the
 * latest version and the hospital functions. Each answer returns through a MainContract callback:
 * the IM account signs in to TUIKit, and the version is kept in the static versionData. Tabs
 * switch through BaseActivity.switchFragment, which hides the previous fragment instead of
 * removing it, so each tab keeps its state.
 */
package com.elvivex.app_user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elvivex.app_user.advisory.fragment.AdvisoryFragment;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.MainContract;
import com.elvivex.app_user.home.fragment.HomeFragment;
import com.elvivex.app_user.home.fragment.HospitalFragment;
import com.elvivex.app_user.login.CompleteInfoActivity;
import com.elvivex.app_user.medical.fragment.MedicalFragment;
import com.elvivex.app_user.model.HospitalFuntion;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.UserImInfo;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.my.fragment.MyFragment;
import com.elvivex.app_user.presenter.MainPresenter;
import com.elvivex.app_user.utils.Utils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

/**
 * The home shell after login: five tabs (home, hospitals, doctors, chat, my), the IM sign-in, the
 * user and the version check.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract {
    /**
     * The newest version the server reported; SettingActivity reads it.
     */
    public static VersionData versionData;
    /**
     * Indexed like the tab bar's children: tab i belongs to child i.
     */
    private Fragment[] tabs;
    private LinearLayout tabBar;

    /**
     * NEW_TASK with CLEAR_TASK clears the existing task first, so MainActivity becomes the only
     * activity in it.
     */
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
        AdvisoryFragment advisoryFragment = new AdvisoryFragment();
        // An empty bundle, so getArguments() in that fragment returns a bundle instead of null.
        advisoryFragment.setArguments(new Bundle());
        tabs = new Fragment[]{new HomeFragment(), new HospitalFragment(), new MedicalFragment(), advisoryFragment, new MyFragment()};
        tabBar = findViewById(R.id.tabBar);
        for (int i = 0; i < tabs.length; i++) {
            // An effectively final copy of i for the lambda. The tab bar needs at least as many
            // children as there are tabs, and selectTab casts each child to TextView.
            int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        switchFragment(tabs[index]).commit();
        // Colours every tab-bar child: the chosen one with color_408EFF and the rest with
        // color_999999.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_408EFF : R.color.color_999999));
        }
    }

    @Override
    protected void initData() {
        // A profile not yet completed (isDetailUpStatus 1) is asked for first.
        if (MyApplication.userLogin != null && Integer.valueOf(1).equals(MyApplication.userLogin.getIsDetailUpStatus())) {
            CompleteInfoActivity.enterCompleteInfoActivity(this);
        }
        // Each of these four requests answers through its own MainContract callback below.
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
    }

    @Override
    public void getIMInfo(UserImInfo data) {
        // Signs in to the IM kit with the user id and signature from the server; a failure is
        // shown as a toast via showError.
        TUIKit.login(data.getUserId(), data.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showError(errMsg);
            }
        });
    }

    @Override
    public void getVersionData(VersionData data) {
        versionData = data;
    }

    @Override
    public void getMyUser(MyUser data) {
    }
}

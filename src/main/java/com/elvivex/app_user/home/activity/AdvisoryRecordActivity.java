/*
 * Shows a two-tab advisory record screen. Tapping btUnderway or btEnd selects page 0 or 1, which
 * recolours the tab headers and shows one of two AdvisoryListFragment instances. initData creates
 * both fragments only if they are missing and then opens page 0. Selecting a page passes a
 * "status" int through a single Bundle: status 1 for page 0 and status 2 for page 1.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.home.fragment.AdvisoryListFragment;

public class AdvisoryRecordActivity extends BaseActivity {
    @BindView(R.id.tvUnderway)
    TextView tvUnderway;
    @BindView(R.id.viewUnderway)
    View viewUnderway;
    @BindView(R.id.btUnderway)
    LinearLayout btUnderway;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.viewEnd)
    View viewEnd;
    @BindView(R.id.btEnd)
    LinearLayout btEnd;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    /**
     * Starts at -1 so the first selectPageAt(0) call is not mistaken for re-selecting the current
     * tab and really shows page 0.
     */
    private int currentIndex = -1;
    private AdvisoryListFragment underwayFragment;
    private AdvisoryListFragment endFragment;
    /**
     * A single Bundle instance is created once and passed to both fragments' setArguments, with
     * "status" written just before each use.
     */
    private Bundle bundle;

    public static void enterAdvisoryRecordActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, AdvisoryRecordActivity.class));
    }

    protected int getLayoutId() {
        return R.layout.activity_advisory_record;
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    protected void initView() {
    }

    protected void initData() {
        this.initFragment();
    }

    protected void addListener() {
    }

    private void initFragment() {
        if (this.underwayFragment == null) {
            this.underwayFragment = new AdvisoryListFragment();
        }

        if (this.endFragment == null) {
            this.endFragment = new AdvisoryListFragment();
        }

        this.selectPageAt(0);
    }

    /**
     * Re-selecting the current tab returns at once, so no fragment transaction is committed. For
     * example, tapping btEnd on page 0 sets currentIndex to 1, writes status 2 and shows
     * endFragment; tapping btEnd again does nothing. An index other than 0 or 1 would still update
     * currentIndex and grey both tabs, but would show no fragment.
     */
    private void selectPageAt(int index) {
        if (this.currentIndex != index) {
            this.currentIndex = index;
            this.resetIndicator();
            if (this.bundle == null) {
                this.bundle = new Bundle();
            }

            switch(index) {
            case 0:
                this.bundle.putInt("status", 1);
                this.underwayFragment.setArguments(this.bundle);
                this.switchFragment(this.underwayFragment).commit();
                break;
            case 1:
                this.bundle.putInt("status", 2);
                this.endFragment.setArguments(this.bundle);
                this.switchFragment(this.endFragment).commit();
            }

        }
    }

    /**
     * Both tabs are first greyed with their underline INVISIBLE, then the tab at currentIndex
     * is darkened and its underline made VISIBLE.
     */
    private void resetIndicator() {
        this.tvUnderway.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_A9A9A9));
        this.viewUnderway.setVisibility(View.INVISIBLE);
        this.tvEnd.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_A9A9A9));
        this.viewEnd.setVisibility(View.INVISIBLE);
        switch(this.currentIndex) {
        case 0:
            this.tvUnderway.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_333333));
            this.viewUnderway.setVisibility(View.VISIBLE);
            break;
        case 1:
            this.tvEnd.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_333333));
            this.viewEnd.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.btUnderway, R.id.btEnd})
    public void onClickView(View v) {
        switch(v.getId()) {
        case R.id.btEnd:
            this.selectPageAt(1);
            break;
        case R.id.btUnderway:
            this.selectPageAt(0);
        }

    }
}

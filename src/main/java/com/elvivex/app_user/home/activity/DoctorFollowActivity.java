/*
 * Hosts two tabs, each showing a DoctorFollowListFragment, and swaps between them when a tab
 * header is tapped. selectPageAt records the chosen index, repaints both tab headers and shows the
 * matching fragment with a status argument of 1 for the first tab or 2 for the second. initData
 * opens the first tab. The screen needs no presenter, so createPresenter returns null.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.home.fragment.DoctorFollowListFragment;

public class DoctorFollowActivity extends BaseActivity {

  public static void enterDoctorFollowActivity(Activity activity) {
    activity.startActivity(new Intent(activity, DoctorFollowActivity.class));
  }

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


  /**
   * Starts at -1 so the first selectPageAt(0) is not skipped by the same-index check.
   */
  private int currentIndex = -1;//当前位置
  private DoctorFollowListFragment underwayFragment, endFragment;

  /**
   * A new Bundle is made on each switch and passed to the fragment shown, so each keeps its own status.
   */
  private Bundle bundle;

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    initFragment();
  }

  @Override
  protected void addListener() {

  }

  private void initFragment() {
    // Both fragments are kept for the activity's life and reused on each switch.
    if (underwayFragment == null)
      underwayFragment = new DoctorFollowListFragment();
    if (endFragment == null)
      endFragment = new DoctorFollowListFragment();

    selectPageAt(0);
  }


  private void selectPageAt(int index) {
    // Tapping the tab already shown does nothing, so no fragment transaction is committed.
    if (currentIndex == index) return;
    currentIndex = index;
    // Relies on currentIndex having just been updated, since resetIndicator highlights by that
    // field rather than by a parameter.
    resetIndicator();
    bundle = new Bundle();

    switch (index) {
      case 0://进行中
        bundle.putInt("status", 1);
        underwayFragment.setArguments(bundle);
        // switchFragment comes from BaseActivity; the transaction it returns is committed here.
        switchFragment(underwayFragment).commit();
        break;
      case 1://已结束
        bundle.putInt("status", 2);
        endFragment.setArguments(bundle);
        switchFragment(endFragment).commit();
        break;
    }
  }


  /**
   * 重置标签文字颜色和下划线，并高亮当前选中项
   */
  private void resetIndicator() {
    // Both tabs are first greyed and their underlines hidden, then only the current one is set
    // dark with a visible underline; an index outside 0 and 1 leaves both grey.
    tvUnderway.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
    viewUnderway.setVisibility(View.INVISIBLE);
    tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
    viewEnd.setVisibility(View.INVISIBLE);
    switch (currentIndex) {
      case 0:
        tvUnderway.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        viewUnderway.setVisibility(View.VISIBLE);
        break;
      case 1:
        tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        viewEnd.setVisibility(View.VISIBLE);
        break;
    }

  }


  @OnClick({R.id.btUnderway, R.id.btEnd})
  public void onClickView(View v) {
    switch (v.getId()) {
      case R.id.btUnderway:
        selectPageAt(0);
        break;
      case R.id.btEnd:
        selectPageAt(1);
        break;
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_doctor_follow;
  }

  @Override
  protected BasePresenter createPresenter() {
    // The screen makes no presenter calls, so no presenter is created.
    return null;
  }
}

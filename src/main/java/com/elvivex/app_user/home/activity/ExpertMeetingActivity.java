/*
 * Hosts two tabs, each an ExpertMeetingListFragment, and switches between them on header taps.
 * selectPageAt keeps the chosen index, redraws both headers through resetIndicator and shows the
 * chosen fragment with status 1 for the first tab or 2 for the second. initData opens the first
 * tab, and no presenter is used.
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

public class ExpertMeetingActivity extends BaseActivity {

  public static void enterExpertMeetingActivity(Activity activity) {
    activity.startActivity(new Intent(activity, ExpertMeetingActivity.class));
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
   * -1 means nothing is shown yet, so the initial selectPageAt(0) passes the same-index check.
   */
  private int currentIndex = -1;//当前位置
  /**
   * ExpertMeetingListFragment is used without an import, so it must be in this same package.
   */
  private ExpertMeetingListFragment underwayFragment, endFragment;

  /**
   * Made anew on each switch as the arguments of the fragment shown, so each keeps its own status.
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
    if (underwayFragment == null)
      underwayFragment = new ExpertMeetingListFragment();
    if (endFragment == null)
      endFragment = new ExpertMeetingListFragment();

    selectPageAt(0);
  }


  private void selectPageAt(int index) {
    // Re-selecting the visible tab returns early with no transaction.
    if (currentIndex == index) return;
    currentIndex = index;
    // Called after currentIndex is set because resetIndicator reads that field to choose which
    // header to highlight.
    resetIndicator();
    bundle = new Bundle();

    switch (index) {
      case 0://进行中
        bundle.putInt("status", 1);
        underwayFragment.setArguments(bundle);
        // The transaction from BaseActivity's switchFragment is committed right away.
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
    // Greys both headers and hides both underlines, then darkens and underlines only the current
    // tab.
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
    // The two button ids map to indices 0 and 1 for selectPageAt.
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
    return R.layout.activity_expert_meeting;
  }

  @Override
  protected BasePresenter createPresenter() {
    // Returns null; this screen runs without a presenter.
    return null;
  }
}

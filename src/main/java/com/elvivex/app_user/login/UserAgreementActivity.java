/*
 * Shows one of several agreement texts read from the app's assets, chosen by the integer type
 * extra, with a matching title in the app bar fragment; it needs no presenter.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.utils.Utils;

public class UserAgreementActivity extends BaseActivity {

  @BindView(R.id.tvContent)
  TextView tvContent;
  private String strContent;
  private int type;
  private AppBarFragment appBarFragment;

  public static void enterUserAgreementActivity(Activity activity, int type) {
    activity.startActivity(new Intent(activity, UserAgreementActivity.class).putExtra("type", type));
  }

  @Override
  protected void initView() {
    appBarFragment = ((AppBarFragment) getSupportFragmentManager()
            .findFragmentById(R.id.appbar));

  }

  @Override
  protected void initData() {

    // Defaults to 1 when no type was passed. Types 1 and 3 share user_agreement.txt and differ
    // only in title, 4 loads device_protocol.txt, and every other value, for example 2, loads
    // privacy_agreement.txt.
    type = getIntent().getIntExtra("type",1);

    if (type == 1 || type == 3){//用户协议
      strContent = Utils.initAssets("user_agreement.txt", mContext);
      if (type == 1){
        appBarFragment.setTitle(getString(R.string.user_agreement));
      }else if (type == 4) {
        appBarFragment.setTitle("设备使用协议");
      }else {
        appBarFragment.setTitle("注册协议");
      }
    } else if (type == 4) {
      strContent = Utils.initAssets("device_protocol.txt", mContext);
      appBarFragment.setTitle("设备使用协议");
    }else {//隐私协议
      strContent = Utils.initAssets("privacy_agreement.txt", mContext);
      appBarFragment.setTitle(getString(R.string.privacy_agreement));

    }

    tvContent.setText(strContent);
  }

  @Override
  protected void addListener() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_user_agreement;
  }

  @Override
  protected BasePresenter createPresenter() {
    // Returning null means this screen has no presenter.
    return null;
  }

}

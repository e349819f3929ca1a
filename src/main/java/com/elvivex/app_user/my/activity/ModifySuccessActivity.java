/*
 * Shows the result after a password change or retrieval and offers a way back to login. The title
 * depends on the type extra, and the re-login button opens the login chooser. Back must be pressed
 * twice within three seconds to leave the app, and no presenter is created.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;

/**
 * @ClassName ModifySuccessActivity
 */
public class ModifySuccessActivity extends BaseActivity {
    /**
     * Time of the last back press; it is 0 at start, so the first press only warns.
     */
    private long lastPressedAt;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private int type;

    public static void enterModifySuccessActivity(Activity context, Integer type) {
        context.startActivity(new Intent(context, ModifySuccessActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_success;
    }


    @Override
    protected void initView() {
      
    // A missing type defaults to 3, which takes the non-1 title.
    type = getIntent().getIntExtra("type",3);
    if(type != 1){
        tvTitle.setText(getString(R.string.success));
    }else{
        tvTitle.setText("修改成功");
    }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @OnClick(R.id.btLogAgain)
    public void onClick() {
        SelectLoginActivity.enterSelectLoginActivity(this);
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 0 ms and 2500 ms exit. A second press at 3500 ms warns again and
        // restarts the window.
        if (System.currentTimeMillis() - lastPressedAt < 3000) {
            super.onBackPressed();
            // AppExit runs with this activity after the default back handling.
            AppManager.getAppManager().AppExit(this);
        } else {
            ToastUtil.show(R.string.toast_double_tap_exit);
            lastPressedAt = System.currentTimeMillis();
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

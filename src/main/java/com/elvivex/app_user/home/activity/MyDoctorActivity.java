/*
 * Shows a two-tab screen that switches between a doctor-friend list and a doctor-applied list, and
 * lets the user scan a QR code from the app bar. The starting tab comes from the "type" extra,
 * which initFragment passes to selectPageAt after creating both fragments. Tab clicks also go
 * through selectPageAt, which updates currentIndex, repaints the indicators and commits the
 * matching fragment. A scan result is parsed as JSON into QR and opens the doctor's details unless
 * the code is a family code or does not parse.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.home.fragment.DoctorAppliedFragment;
import com.elvivex.app_user.home.fragment.DoctorFriendFragment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.QR;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class MyDoctorActivity extends BaseActivity implements AppBarFragment.RightButtonListener {

    /**
     * Request code used both to start the scanner and to recognise its result in onActivityResult,
     * so the two stay in step through this one field.
     */
    private int REQUEST_CODE_SCAN = 0;

    /**
     * Type 0 opens the friend tab and 1 opens the applied tab; any other value selects no
     * fragment, because selectPageAt falls through to its default case.
     */
    public static void enterMyDoctorActivity(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MyDoctorActivity.class).putExtra("type", type));
    }

    private AppBarFragment appBarFragment;
    @BindView(R.id.tvDoctorFriend)
    TextView tvDoctorFriend;
    @BindView(R.id.viewDoctorFriend)
    View viewDoctorFriend;

    @BindView(R.id.btDoctorFriend)
    LinearLayout btDoctorFriend;
    @BindView(R.id.tvDoctorApplied)
    TextView tvDoctorApplied;
    @BindView(R.id.viewDoctorApplied)
    View viewDoctorApplied;
    @BindView(R.id.btDoctorApplied)
    LinearLayout btDoctorApplied;

    /**
     * -1 means no tab is shown yet, so the first selectPageAt call is never skipped by its
     * equality check, even when the requested tab is 0.
     */
    private int currentIndex = -1;
    /**
     * Tab requested by the launching intent; it is 0 when the extra is absent.
     */
    private int type = 0;

    private DoctorFriendFragment doctorFriendFragment;
    private DoctorAppliedFragment doctorAppliedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_doctor;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        appBarFragment = ((AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar));
        // This activity is the right-button listener, so tapping the scan icon calls
        // onRightButtonClick.
        appBarFragment.setRight(R.drawable.ic_scan, 0, this);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        initFragment();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Each fragment is created only while its field is null, so a repeated call reuses the same
     * instances before selecting the tab held in type.
     */
    private void initFragment() {
        if (doctorFriendFragment == null) {
            doctorFriendFragment = new DoctorFriendFragment();
        }
        if (doctorAppliedFragment == null) {
            doctorAppliedFragment = new DoctorAppliedFragment();
        }
        selectPageAt(type);
    }

    /**
     * Tapping the tab already on screen returns at once, with no recolouring and no new commit.
     * Example: with currentIndex at 0, tapping the applied button sets it to 1, lights the applied
     * indicator and commits doctorAppliedFragment.
     */
    private void selectPageAt(int position) {
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        // resetIndicator reads currentIndex, so the field must be assigned before this call.
        resetIndicator();
        switch (currentIndex) {
            case 0:
                switchFragment(doctorFriendFragment).commit();
                break;
            case 1:
                switchFragment(doctorAppliedFragment).commit();
                break;
            default:
                break;
        }
    }

    /**
     * Both labels are greyed and both underlines hidden first, then only the pair for currentIndex
     * is highlighted; for an index other than 0 or 1 both pairs stay grey.
     */
    private void resetIndicator() {
        tvDoctorFriend.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
        viewDoctorFriend.setVisibility(View.INVISIBLE);
        tvDoctorApplied.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
        viewDoctorApplied.setVisibility(View.INVISIBLE);
        switch (currentIndex) {
            case 0:
                tvDoctorFriend.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewDoctorFriend.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDoctorApplied.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewDoctorApplied.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btDoctorFriend, R.id.btDoctorApplied})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btDoctorFriend:
                selectPageAt(0);
                break;
            case R.id.btDoctorApplied:
                selectPageAt(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightButtonClick() {
        // The scanner is set to beep, vibrate, decode barcodes as well as QR codes, use the accent
        // colour and scan inside a frame; the settings travel in the "zxingConfig" extra.
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is handled; a cancelled scan or any other
        // request code is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (content != null) {
                    QR qr;
                    try {
                        qr = new Gson().fromJson(content, QR.class);
                    } catch (JsonSyntaxException e) {
                        // not one of our QR codes (e.g. a product barcode)
                        qr = null;
                    }
                    // MyQrActivity encodes {"id":…, "type":"family"}, so family codes are rejected
                    // here with a prompt to scan a doctor's code, as is content that failed to
                    // parse. Any other parsed code counts as a doctor code: for {"id":"42"}
                    // getType() is null, the "family" check is false, and details for "42" open.
                    if (qr == null || "family".equals(qr.getType())) {
                        ToastUtil.toastLongMessage("请扫描医生二维码");
                    } else {
                        DoctorDetailsActivity.enterDoctorDetailsActivity(MyDoctorActivity.this, qr.getId());
                    }
                }
            }
        }
    }
}

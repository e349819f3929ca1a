/*
 * Lets the user bind a device number to a person, or view and remove an existing binding,
 * depending on the extras it is started with. enterBindDeviceActivity packs terminalId, peopleId
 * and state into the Intent, and initData reads them back to choose which layouts are visible.
 * Taps go through onClickView, which calls presenter.bindDevice or presenter.deleteDevice. The
 * outcomes come back through the BindDeviceContract methods bindSuccess, deleteSuccess and
 * onErrorCode. The bind button stays disabled while a bind request is pending, and only
 * onErrorCode enables it again.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.BindDeviceContract;
import com.elvivex.app_user.login.UserAgreementActivity;
import com.elvivex.app_user.presenter.BindDevicePresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CTextView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class BindDeviceActivity extends BaseActivity<BindDevicePresenter> implements BindDeviceContract {

    @BindView(R.id.etDeviceNumber)
    EditText etDeviceNumber;
    @BindView(R.id.btBind)
    CTextView btBind;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tvDeviceNumber)
    TextView tvDeviceNumber;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.imageEquipment)
    ImageView imageEquipment;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.btSelect)
    TextView btSelect;
    @BindView(R.id.btUserAgreement)
    CTextView btUserAgreement;
    @BindView(R.id.btDeleteDevice)
    CTextView btDeleteDevice;
    /**
     * Status code from the Intent: 1, 2 and 3 each choose an icon and label in initData, and any
     * other value leaves both as they are in the layout.
     */
    private Integer state;
    /**
     * Gate for btBind: a bind request is sent only while this is true, and each tap on ivSelect or
     * btSelect flips it.
     */
    private boolean isCheckPrivacy = false;//  true 选中   false 不选中
    /**
     * Null means no device is bound, so initData shows the entry form instead of the device
     * status.
     */
    private String terminalId;
    /**
     * Passed unchanged to both bindDevice and deleteDevice.
     */
    private String peopleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_device;
    }

    @Override
    protected BindDevicePresenter createPresenter() {
        return new BindDevicePresenter(this);
    }

    @Override
    protected void initView() {
        etDeviceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here: the button stays clickable when the field is
                // empty, so onClickView repeats the empty check.
                if (s != null && s.length() > 0) {
                    btBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_check_408));
                } else {
                    btBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_97));
                }
            }
        });
    }

    @Override
    protected void initData() {
        terminalId = getIntent().getStringExtra("terminalId");
        peopleId = getIntent().getStringExtra("peopleId");
        // Defaults to 1 when the extra is absent, so the screen then shows the first status case.
        state = getIntent().getIntExtra("state", 1);

        tvDeviceNumber.setText(getString(R.string.terminal_name, terminalId));

        // With no terminal id, the input layout and the agreement prompt are shown and layout2 is
        // hidden; with an id, only layout2 with the device status is shown.
        if (terminalId == null) {
            layout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);//显示协议提示
        } else {
            layout.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);


            // state is an Integer, so each == compares after unboxing; for example, state 2 shows
            // ic_equipment2 with its label.
            if (state == 1) {
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_equipment));
                tvEquipment.setText("佩戴中");
            } else if (state == 2) {
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_equipment2));
                tvEquipment.setText("已离线");
            } else if (state == 3) {
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_equipment3));
                tvEquipment.setText("已关机");
            }

        }
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.btBind, R.id.ivSelect, R.id.btSelect, R.id.btUserAgreement, R.id.btDeleteDevice})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btBind:
                // The checks run in order: fast double click, agreement ticked, non-empty input.
                // The empty check trims the text but the untrimmed text is sent, so "  " is
                // rejected while " A1 " is sent with its spaces.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!isCheckPrivacy) {
                        ToastUtil.toastShortMessage("请同意设备使用协议");
                        return;
                    }

                    if (TextUtils.isEmpty(etDeviceNumber.getText().toString().trim())) {
                        ToastUtil.toastShortMessage("请输入设备号");
                        return;
                    }
                    Utils.hideSoftKeyboard(mContext, etDeviceNumber);
                    // Disabled before the request so further taps cannot send it again;
                    // onErrorCode re-enables it, and on success the screen is closed.
                    btBind.setEnabled(false);
                    presenter.bindDevice(peopleId, etDeviceNumber.getText().toString());
                }
                break;
            case R.id.ivSelect:
            case R.id.btSelect:
                // The icon is chosen from the old value before the flip, so the image always
                // matches the new isCheckPrivacy.
                if (isCheckPrivacy) {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select_no));
                } else {
                    ivSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select));
                }
                isCheckPrivacy = !isCheckPrivacy;
                break;
            case R.id.btUserAgreement:
                UserAgreementActivity.enterUserAgreementActivity(this, 4);
                break;
            case R.id.btDeleteDevice:
                // Sends the delete with no confirmation step; on success deleteSuccess switches
                // back to the entry form and the screen stays open.
                presenter.deleteDevice(peopleId);
                break;
        }
    }

    @Override
    public void bindSuccess() {
        com.dranerex.lutilmodule.utils.ToastUtil.show("绑定成功");
        // Closes the screen through AppManager once the bind has succeeded.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onErrorCode(int code, String msg) {
        super.onErrorCode(code, msg);
        // Runs after the base handling so the user can retry the bind after any failure.
        btBind.setEnabled(true);
    }

    @Override
    public void deleteSuccess() {
        com.dranerex.lutilmodule.utils.ToastUtil.show("解除绑定成功");
        // Same visibility as initData's no-terminal branch, so a new device can be bound right
        // away.
        layout.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.VISIBLE);//显示协议提示
    }

    /**
     * Passing a null terminalId opens the screen in bind mode; otherwise it shows the device
     * status for state.
     */
    public static void enterBindDeviceActivity(Activity activity,
                                               String terminalId, String peopleId, Integer state) {
        activity.startActivity(new Intent(activity, BindDeviceActivity.class)
                .putExtra("terminalId", terminalId)
                .putExtra("peopleId", peopleId)
                .putExtra("state", state)
        );
    }
}

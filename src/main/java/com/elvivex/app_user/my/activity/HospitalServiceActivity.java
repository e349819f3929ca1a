/*
 * Collects a hospitalization request: a phone number, a date from a day-only picker, an optional
 * remark and a hospital from an options picker. These are handed to the presenter for submission.
 * initData asks the presenter for the hospital table, and its callback getHospitalizationTable
 * fills the name list and builds the hospital picker, so that picker does not exist until the data
 * arrives. The two picker callbacks write the shared fields hospitalDate and hospitalizationId,
 * which the submit branch checks before calling contactHospital. On success the screen shows a
 * toast and closes.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.HospitalServiceContract;
import com.elvivex.app_user.model.HospitalizationTable;
import com.elvivex.app_user.presenter.HospitalServicePresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.DateUtil;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @ClassName HospitalServiceActivity 住院服务
 */
public class HospitalServiceActivity extends BaseActivity<HospitalServicePresenter> implements HospitalServiceContract {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvHospitalDate)
    TextView tvHospitalDate;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    /**
     * Chosen date as yyyy-MM-dd text; it stays null until the date picker confirms, which the
     * submit check relies on.
     */
    private String hospitalDate;
    /**
     * Hospital names in the same order as the last table received, so a picker row index maps
     * straight back into that table.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Built in initView; the date click rebuilds it only when it is null.
     */
    TimePickerView pvCustomTime;
    /**
     * Null until the hospital table arrives, so tapping the hospital name before then does
     * nothing.
     */
    private OptionsPickerView pvTableOptions;
    /**
     * Id of the picked hospital; null until a hospital is chosen, which blocks submission.
     */
    private String hospitalizationId;

    public static void enterHospitalServiceActivity(Activity context) {
        context.startActivity(new Intent(context, HospitalServiceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_service;
    }

    @Override
    protected HospitalServicePresenter createPresenter() {
        return new HospitalServicePresenter(this);
    }


    @Override
    protected void initView() {
        //初始化自定义时间选择器
        initCustomTimePicker();
    }

    @Override
    protected void initData() {
        // The result comes back through getHospitalizationTable, which builds the hospital picker.
        presenter.getHospitalizationTable();

    }

    @OnClick({R.id.tvHospitalName, R.id.btHospitalDate, R.id.btSubmit,R.id.btCallPhone})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tvHospitalName:
                if(pvTableOptions != null)
                    pvTableOptions.show();
                break;
            case R.id.btHospitalDate:
                // Closes the keyboard opened for the phone field before the picker appears.
                Utils.hideSoftKeyboard(mContext, etPhone);
                if (pvCustomTime != null)
                    pvCustomTime.show();
                else {
                    // When the picker is missing it is only built here, so the user must tap again
                    // to see it.
                    initCustomTimePicker();
                }
                break;
            case R.id.btSubmit:
                // Skips the tap when ButtonUtils reports a fast repeat click.
                if (!ButtonUtils.isFastDoubleClick()){
                    // Checks run in the order phone, date, hospital, and the first one missing
                    // shows its toast and stops. The phone check only tests for empty text.
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入手机号码");
                        return;
                    }
                    if (hospitalDate == null) {
                        ToastUtil.toastShortMessage("请选择住院时间");
                        return;
                    }
                    if (hospitalizationId == null) {
                        ToastUtil.toastShortMessage("请选择医院");
                        return;
                    }
                    // The remark may be empty; the presenter answers through addHospitalSuccess.
                    presenter.contactHospital(etPhone.getText().toString(), hospitalDate, etRemark.getText().toString(),hospitalizationId);
                }
                break;
            case R.id.btCallPhone:
                // Dials whatever tvPhone shows, which is the picked hospital's number once a
                // hospital is chosen.
                Utils.callPhone(mContext,tvPhone.getText().toString());
                break;
        }
    }

    /**
     * 初始化自定义时间选择器
     */
    private void initCustomTimePicker() {
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();

        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
              // This listener is the only place hospitalDate is set, and the label shows the same
              // string.
              hospitalDate =  DateUtil.getTime(date, "yyyy-MM-dd");
              tvHospitalDate.setText(hospitalDate);
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.dialog_set_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the wheel values before the
                                // dialog closes; cancel just closes and leaves any earlier date in
                                // place.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .isDialog(false)
                .build();

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void addHospitalSuccess() {
        ToastUtil.toastShortMessage("提交成功");
        AppManager.getAppManager().finishActivity();

    }

    @Override
    public void getHospitalizationTable(List<HospitalizationTable> hospitalizationTable) {
        // A null table leaves the previous name list and picker as they were.
        if(hospitalizationTable != null) {
            // Clearing first stops names from an earlier load from mixing with this one.
            if(list.size() > 0){
                list.clear();
            }
            for (int i = 0; i < hospitalizationTable.size(); i++) {
                list.add(hospitalizationTable.get(i).getPcHospitalizationName());
            }

            initTableOptionPicker(hospitalizationTable);
        }
    }

    /**
     * The parameter shadows the name field. The lambda reads HospitalizationTable entries by
     * index, setPicker gets the name strings, and both lists share one order.
     */
    private void initTableOptionPicker(List<HospitalizationTable> list) {
        // options1 is the selected row; for example, picking the third name gives 2, and entry 2
        // supplies the shown name, the id and the phone.
        pvTableOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tvHospitalName.setText(list.get(options1).getPcHospitalizationName());
            hospitalizationId = list.get(options1).getId();
            // The phone icon and number become visible only once a hospital is chosen.
            ivPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(list.get(options1).getPhone());
        }).setLayoutRes(R.layout.dialog_sex, layoutView -> {
            final TextView tvSure = (TextView) layoutView.findViewById(R.id.tvSure);
            final TextView tvCancel = (TextView) layoutView.findViewById(R.id.tvCancel);
            TextView tvTitle = (TextView) layoutView.findViewById(R.id.tvTitle);
            tvTitle.setText("选择医院");
            tvSure.setOnClickListener(v -> {
                pvTableOptions.returnData();
                pvTableOptions.dismiss();
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pvTableOptions.dismiss();
                }
            });
        }).setContentTextSize(20).build();
        // this.list is the names field, not the parameter.
        pvTableOptions.setPicker(this.list);
    }
}

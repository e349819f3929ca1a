/*
 * Screen that books and pays for a consultation with one medical worker. On start it reads the
 * worker id, an optional appointment id and the chosen time from the intent, then asks the
 * presenter for the consultation details. Those details fill the fee, the communication type, the
 * time and the list of people who can be the consulter. The first confirm creates an order through
 * patientAppointmentCounsel, and its reply stores orderNo and opens either the password-setting
 * dialog or the pay dialog, whose password goes to payConsult. Once orderNo is set, later confirms
 * skip order creation and go straight to the pay dialog.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AppointmentPayContract;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.dialog.DialogSettingPayCode;
import com.elvivex.app_user.model.AppointmentCounsel;
import com.elvivex.app_user.model.ConsultationDetails;
import com.elvivex.app_user.my.activity.PayPasswordActivity;
import com.elvivex.app_user.presenter.AppointmentPayPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for AppointmentPayPresenter: the contract methods below take the loaded
 * details, the created order and the payment result.
 */
public class AppointmentPayActivity extends BaseActivity<AppointmentPayPresenter> implements AppointmentPayContract {
    @BindView(R.id.tvRegistrationFee)
    TextView tvRegistrationFee;
    @BindView(R.id.tvCommunicationType)
    TextView tvCommunicationType;
    @BindView(R.id.tvChooseTime)
    TextView tvChooseTime;
    @BindView(R.id.tvConsultName)
    TextView tvConsultName;
    @BindView(R.id.btConsultName)
    LinearLayout btConsultName;
    @BindView(R.id.etDisease)
    EditText etDisease;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;

    /**
     * Registration fee as text, taken from the loaded details and handed to DialogPay when that
     * dialog is first created; null until details arrive.
     */
    private String payMoney;

    /**
     * Entry for a booked slot: the appointmentId extra makes getConsultationDetails show the
     * record time and date.
     */
    public static void enterAppointmentPayActivity(Activity activity, String appointmentId, String doctorId, String timeSlot) {
        activity.startActivity(new Intent(activity, AppointmentPayActivity.class)
                .putExtra("appointmentId", appointmentId)
                .putExtra("medicalWorkersId", doctorId)
                .putExtra("chooseTime", timeSlot));
    }

    /**
     * Entry without an appointment id: appointmentId stays null, so the time field gets a fixed
     * label and null is sent to the presenter as the appointment.
     */
    public static void enterAppointmentPayActivity(Activity activity, String doctorId, String timeSlot) {
        activity.startActivity(new Intent(activity, AppointmentPayActivity.class)
                .putExtra("medicalWorkersId", doctorId)
                .putExtra("chooseTime", timeSlot));
    }

    /**
     * Must parse as an integer, since Integer.valueOf in onClick throws NumberFormatException
     * otherwise.
     */
    private String medicalWorkersId;
    /**
     * Id of the person picked in the consulter picker; while null, order creation is refused.
     */
    private String familyId;
    private String chooseTime;
    private String appointmentId;
    private OptionsPickerView pvConsultNameOptions;
    private List<String> consultList = new ArrayList<>();
    private List<ConsultationDetails.PeopleList> peopleLists;
    /**
     * Set by getAppointmentCounsel; once set, confirm pays for this order instead of creating
     * another.
     */
    private String orderNo;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private DialogPay dialogPay;
    private DialogSettingPayCode dialogSettingPayCode;
    private Integer peopleType;

    @Override
    protected AppointmentPayPresenter createPresenter() {
        return new AppointmentPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_pay;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        appointmentId = getIntent().getStringExtra("appointmentId");
        medicalWorkersId = getIntent().getStringExtra("medicalWorkersId");
        chooseTime = getIntent().getStringExtra("chooseTime");
        // The reply arrives later in getConsultationDetails; until then peopleLists is null and
        // the consulter row does nothing.
        presenter.getConsultationDetails(medicalWorkersId, appointmentId, chooseTime);
        etDisease.setEnabled(true);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void getConsultationDetails(ConsultationDetails consultationDetails) {
        // A null reply leaves every field and peopleLists unchanged.
        if (consultationDetails != null) {
            peopleLists = consultationDetails.getPeopleList();
            tvRegistrationFee.setText(consultationDetails.getRegistrationFee() + "");
            tvCommunicationType.setText(consultationDetails.getCommunicationType());
            if (appointmentId != null) {
                // Record time is followed directly by record date, with no separator.
                tvChooseTime.setText(consultationDetails.getRecordTime() + consultationDetails.getRecordDate());
            } else {
                tvChooseTime.setText("加号");
            }
            payMoney = consultationDetails.getRegistrationFee();
            tvPayMoney.setText("¥" + consultationDetails.getRegistrationFee());
            // Builds the picker now, so the first tap on the consulter row only has to show it.
            initConsultNameOptionPicker();
        }
    }

    @Override
    public void getAppointmentCounsel(final AppointmentCounsel appointmentCounsel) {
        // Stored before any dialog opens, so a later confirm tap reuses this order.
        orderNo = appointmentCounsel.getOrderNo();
        // A value of 0 opens the non-cancelable setting dialog, whose action starts
        // PayPasswordActivity with "0" and null; any other value opens the pay dialog.
        if (appointmentCounsel.getIsMentPassWord() == 0) {
            if (dialogSettingPayCode == null) {
                dialogSettingPayCode = new DialogSettingPayCode(mContext);
            }
            dialogSettingPayCode.setCancelable(false);
            dialogSettingPayCode.show();
            dialogSettingPayCode.SetSettingPass(new DialogSettingPayCode.OnSettingPass() {
                @Override
                public void setting() {
                    PayPasswordActivity.enterPayPasswordActivity(AppointmentPayActivity.this, "0", null);
                }
            });
        } else {
            if (dialogPay == null) {
                // Keeps the payMoney known when it is first built; later shows reuse the same
                // dialog.
                dialogPay = new DialogPay(mContext, payMoney);
            }
            dialogPay.setCancelable(true);
            dialogPay.show();
            dialogPay.setOnGetPayPass(new DialogPay.OnGetPayPass() {
                @Override
                public void getPayPass(String payPass) {
                    presenter.payConsult(payPass, appointmentCounsel.getOrderNo());
                }
            });
        }
    }

    @Override
    public void paySuccess() {
        // Opens the success screen, closes the current activity through AppManager, then also
        // closes DoctorDetailsActivity; an exception from that last step is printed and ignored.
        PaySuccessActivity.enterPaySuccessActivity(this);
        AppManager.getAppManager().finishActivity();
        try {
            AppManager.getAppManager().finishActivity(DoctorDetailsActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 咨询人选择弹框
     */
    private void initConsultNameOptionPicker() {
        // Only options1 is used, because setPicker gets a single one-level list.
        pvConsultNameOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {//返回的分别是三个级别的选中位置
            // options1 indexes peopleLists directly. This relies on consultList being filled in
            // the same order and from the same list. With no people there is nothing to pick.
            if (peopleLists.isEmpty()) {
                return;
            }
            tvConsultName.setText(peopleLists.get(options1).getFamilyName());
            familyId = peopleLists.get(options1).getId();
        })
                .setLayoutRes(R.layout.dialog_member, new CustomListener() {
                    @Override
                    public void customLayout(final View view) {
                        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
                        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                        tvTitle.setText("咨询人");

                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvConsultNameOptions.returnData();
                                pvConsultNameOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvConsultNameOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .build();

        // Names are added in peopleLists order, so picker row i is peopleLists.get(i).
        for (int i = 0; i < peopleLists.size(); i++) {
            consultList.add(peopleLists.get(i).getFamilyName());
        }

        pvConsultNameOptions.setPicker(consultList);
    }

    @OnClick({R.id.btConsultName, R.id.btConfirmPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btConsultName://咨询人
                // Before the details have loaded there is no one to choose from yet.
                if (peopleLists == null) {
                    return;
                }
                // Normally already built by getConsultationDetails; built here otherwise.
                if (pvConsultNameOptions == null) {
                    initConsultNameOptionPicker();
                }
                pvConsultNameOptions.show();
                break;
            case R.id.btConfirmPay:
                // Ignores a tap that ButtonUtils counts as a fast repeat, so one tap cannot send
                // two requests.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // No order yet: check the pick and the symptom text, then ask the presenter to
                // create the order, whose reply reaches getAppointmentCounsel.
                if (orderNo == null) {
                    if (familyId == null) {
                        showError("请选择咨询人");
                        return;
                    }
                    // length counts characters, so text of only spaces passes this check.
                    if (etDisease.length() == 0) {
                        showError("请输入病症信息");
                        return;
                    }
                    presenter.patientAppointmentCounsel(familyId, etDisease.getText().toString(), appointmentId, chooseTime, Integer.valueOf(medicalWorkersId));
                } else {
                    // An order already exists, so only payment remains: reopen the pay dialog for
                    // the stored orderNo.
                    if (dialogPay == null) {
                        dialogPay = new DialogPay(mContext, payMoney);
                    }
                    dialogPay.setCancelable(true);
                    dialogPay.show();
                    dialogPay.setOnGetPayPass(new DialogPay.OnGetPayPass() {
                        @Override
                        public void getPayPass(String payPass) {
                            presenter.payConsult(payPass, orderNo);
                        }
                    });
                }
                break;
        }
    }


}

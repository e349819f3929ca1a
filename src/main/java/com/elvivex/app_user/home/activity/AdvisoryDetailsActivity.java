/*
 * Shows one consultation record, identified by the reportId extra, and lets the user phone the
 * doctor or the member, or open their detail screens. The record is requested from the presenter
 * on every onResume and arrives through the contract callback getConsultationtRecordDetails. That
 * callback fills the doctor, user, order, referral, proposal and check sections. It also keeps the
 * ids and phone numbers that onClick later reads. Those values stay null until a record containing
 * the matching parts has loaded.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AdvisoryDetailsContract;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.AdvisoryDetails2;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter;
import com.elvivex.app_user.presenter.AdvisoryDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

import java.util.List;

public class AdvisoryDetailsActivity extends BaseActivity<AdvisoryDetailsPresenter> implements AdvisoryDetailsContract {
    @BindView(R.id.tvProposalDoctorSuggest)
    TextView tvProposalDoctorSuggest;
    @BindView(R.id.tvProposalPharmacyRecord)
    TextView tvProposalPharmacyRecord;
    @BindView(R.id.tvProposalCreateTime)
    TextView tvProposalCreateTime;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tvCheckTitle)
    TextView tvCheckTitle;
    @BindView(R.id.tvCheckSource)
    TextView tvCheckSource;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.doctorImgUrl)
    ImageView doctorImgUrl;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvDoctorSex)
    TextView tvDoctorSex;
    @BindView(R.id.doctorPhone)
    TextView doctorPhone;

    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.userImaUrl)
    ImageView userImaUrl;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserSex)
    TextView tvUserSex;

    @BindView(R.id.tvUserAge)
    TextView tvUserAge;

    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvAppointmentDate)
    TextView tvAppointmentDate;
    @BindView(R.id.referralIma)
    ImageView referralIma;
    @BindView(R.id.tvReferralDoctorName)
    TextView tvReferralDoctorName;
    @BindView(R.id.tvReferralSex)
    TextView tvReferralSex;
    @BindView(R.id.tvReferralDepartmentTitleName)
    TextView tvReferralDepartmentTitleName;
    @BindView(R.id.tvReferralMessage)
    TextView tvReferralMessage;
    @BindView(R.id.tvReferralTime)
    TextView tvReferralTime;
    @BindView(R.id.layoutReferral)
    LinearLayout layoutReferral;
    @BindView(R.id.tvReferralType)
    TextView tvReferralType;
    @BindView(R.id.layoutOrder)
    LinearLayout layoutOrder;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvBloodType)
    TextView tvBloodType;

    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.tvProposalDisease)
    TextView tvProposalDisease;
    @BindView(R.id.btDoctorDetails)
    LinearLayout btDoctorDetails;

    private AddInspectionImgAdapter inspectionImgAdapter;
    /**
     * reportId comes from the launching intent. The other four values are set only from a loaded
     * record and are read only by onClick.
     */
    private String reportId, familyId, doctorId, doctorPhoneNumber, userPhoneNumber;

    /**
     * Puts the record id under the key "reportId", the same key initData reads back.
     */
    public static void enterAdvisoryRecordDetailsActivity(Activity activity, String id) {
        activity.startActivity(new Intent(activity, AdvisoryDetailsActivity.class).putExtra("reportId", id));
    }

    @Override
    protected AdvisoryDetailsPresenter createPresenter() {
        return new AdvisoryDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advisory_details;
    }

    @Override
    protected void initData() {
        // Read once here and reused for every reload in onResume, so it must be set before the
        // first onResume.
        reportId = getIntent().getStringExtra("reportId");
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Because the request is made in onResume, the record is fetched again each time the
        // screen returns to the foreground, for example after the user comes back from the doctor
        // or member screen.
        presenter.getConsultationtRecordDetails(reportId);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void getConsultationtRecordDetails(AdvisoryDetails2 model) {
        // A null model leaves every view as it was.
        if (model != null) {
            tvDisease.setText(model.getRecordDisease());
            tvTypeTitle.setText(model.getRecordTypeTitle());
            if (model.getPcDoctorVo() != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, model.getPcDoctorVo().getImgUrl(), doctorImgUrl, 4);
                tvDoctorName.setText(model.getPcDoctorVo().getDoctorName());
                Utils.getSex(model.getPcDoctorVo().getSex(), tvDoctorSex, mContext);
                // Department and title are joined with a bar; for example, department Cardiology
                // and title Chief show as "Cardiology | Chief".
                tvDepartmentName.setText(model.getPcDoctorVo().getDepartmentName() + " | " + model.getPcDoctorVo().getTitleName());
                doctorPhone.setText(model.getPcDoctorVo().getPhone());
                // The phone number and id are kept for onClick. If a later record lacks the doctor
                // part, they keep their earlier values.
                doctorPhoneNumber = model.getPcDoctorVo().getPhone();
                doctorId = model.getPcDoctorVo().getId();
            }
            if (model.getPcUserVo() != null) {
                familyId = model.getPcUserVo().getFamilyId();
                GlideLoadUtils.getInstance().glideLoad(mContext, model.getPcUserVo().getImgUrl(), userImaUrl, 4);
                tvUserName.setText(model.getPcUserVo().getFamilyName());
                // Sex and age are checked for null before use. Name, phone and appointment date
                // are set without a check.
                if (model.getPcUserVo().getSex() != null) {
                    Utils.getSex(model.getPcUserVo().getSex(), tvUserSex, mContext);
                }
                if (model.getPcUserVo().getAge() != null) {
                    tvUserAge.setText(mContext.getString(R.string.age2, model.getPcUserVo().getAge()));
                }
                tvUserPhone.setText(getString(R.string.contactWay, model.getPcUserVo().getPhoneNumber()));
                userPhoneNumber = model.getPcUserVo().getPhoneNumber();
                tvAppointmentDate.setText(model.getPcUserVo().getAppointmentDate());

                // The null check comes first because comparing an Integer with 1 unboxes it, and
                // unboxing null throws. This order decision sits inside the user branch, so a
                // record with no user part leaves the order section's visibility untouched.
                if (model.getIsReferral() != null && model.getIsReferral() == 1) {
                    //是，无订单
                    layoutOrder.setVisibility(View.GONE);

                } else {
                    //否，有订单
                    if (model.getConsultationVo() != null && model.getConsultationVo().getOrderNo() != null) {
                        // The order section is shown only when the consultation part and its order
                        // number are both present. The order time and amount are appended to their
                        // labels without a check.
                        layoutOrder.setVisibility(View.VISIBLE);
                        tvOrderNo.setText("订单编号：" + model.getConsultationVo().getOrderNo());
                        tvCreateTime.setText("订单时间：" + model.getConsultationVo().getCreateDate());
                        tvOrderMoney.setText("订单金额：" + model.getConsultationVo().getMoneyOrder());
                        // Only states 0 to 3 have labels. Any other value, or a null state, leaves
                        // the state text as it was.
                        if (model.getConsultationVo().getOrderState() != null) {
                            if (model.getConsultationVo().getOrderState() == 0) {
                                //待咨询
                                tvOrderState.setText("订单状态：待咨询");
                            } else if (model.getConsultationVo().getOrderState() == 1) {
                                //进行中
                                tvOrderState.setText("订单状态：咨询中");
                            } else if (model.getConsultationVo().getOrderState() == 2) {
                                tvOrderState.setText("订单状态：已咨询");
                            } else if (model.getConsultationVo().getOrderState() == 3) {
                                tvOrderState.setText("订单状态：已结束");
                            }
                        }


                    }
                }


            }

            // This uses the same referral test as above, but it sits outside the user branch. As a
            // result, the referral section can show even when the user part is missing.
            if (model.getIsReferral() != null && model.getIsReferral() == 1) {
                //是，转诊信息
                layoutReferral.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().glideLoad(mContext, model.getReferralVo().getImg(), referralIma, 4);
                tvReferralDoctorName.setText(model.getReferralVo().getDoctorName());
                Utils.getSex(model.getReferralVo().getSex(), tvReferralSex, mContext);
                tvReferralDepartmentTitleName.setText(model.getReferralVo().getDepartmentName());
                tvReferralMessage.setText(model.getReferralVo().getTransferMessage());
                tvReferralTime.setText(model.getReferralVo().getReferralTime());
                // A transfer state of exactly 2 shows the completed label. Every other value,
                // including null, shows the in-progress label.
                if (model.getReferralVo().getTransferState() != null && model.getReferralVo().getTransferState() == 2) {
                    tvReferralType.setText("已转诊");
                } else {
                    tvReferralType.setText("转诊中");
                }
            }

            // The proposal section becomes visible only when the proposal and its disease content
            // are non-null. The other proposal fields are set even if they are null.
            if (model.getProposalVo() != null && model.getProposalVo().getDiseaseContent() != null) {
                layout2.setVisibility(View.VISIBLE);
                tvProposalDisease.setText(model.getProposalVo().getDiseaseContent());
                tvProposalDoctorSuggest.setText(model.getProposalVo().getDoctorSuggest());
                tvProposalPharmacyRecord.setText(model.getProposalVo().getPharmacyRecord());
                tvProposalCreateTime.setText(model.getProposalVo().getCreateTime());
            }

            // The check section is shown only when the check part and its title are present. Its
            // image list is handed to a new adapter.
            if (model.getCheckDataVo() != null && model.getCheckDataVo().getTitle() != null) {
                layout3.setVisibility(View.VISIBLE);
                tvCheckTitle.setText(model.getCheckDataVo().getTitle());
                tvCheckSource.setText(model.getCheckDataVo().getSource());
                tvCheckDate.setText(model.getCheckDataVo().getCheckDate());
                //展示图片
                initAdapter(model.getCheckDataVo().getImgList());
            }

        }

    }

    /**
     * Each call creates a new horizontal layout manager and a new adapter, so every reload
     * replaces the previous adapter instead of updating it.
     */
    private void initAdapter(List<String> imgs) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        inspectionImgAdapter = new AddInspectionImgAdapter(mContext, 1);
        recyclerView.setAdapter(inspectionImgAdapter);
        inspectionImgAdapter.setList(imgs);
    }

    /**
     * One handler serves four buttons, chosen by view id. The phone numbers and ids come from the
     * most recent loaded record, and they are passed on as null if no record has supplied them
     * yet.
     */
    @OnClick({R.id.btDoctorPhone, R.id.btFamily, R.id.btUserPhone, R.id.btDoctorDetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btDoctorPhone:
                Utils.callPhone(mContext, doctorPhoneNumber);
                break;
            case R.id.btUserPhone:
                Utils.callPhone(mContext, userPhoneNumber);
                break;
            case R.id.btFamily:
                MemberDetailsActivity.enterMemberDetailsActivity(this, familyId);
                break;
            case R.id.btDoctorDetails:
                DoctorDetailsActivity.enterDoctorDetailsActivity(this, doctorId);
                break;
        }
    }
}

/*
 * Shows a consultation report for one subId. initView sets the screen title and a horizontal image
 * list, and initData reads subId and asks the presenter for the report. The answer arrives in
 * getDoctorReportDetails, which fills in the doctor's profile, disease, suggestion and fill-in
 * time. It then either fills the inspection section with its details and images or hides that
 * section. Tapping an image opens ImageViewActivity with that image's URL. The screen uses the
 * activity_consult_details layout and always hides its `layout` section.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.DoctorReportDetailsContract;
import com.elvivex.app_user.model.AdvisoryDetails;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter2;
import com.elvivex.app_user.presenter.DoctorReportDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.elvivex.app_user.view.ImageViewActivity;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.view.CircleImageViewPD;

/**
 * 会诊报告详情
 */
public class DoctorReportDetailsActivity extends BaseActivity<DoctorReportDetailsPresenter> implements DoctorReportDetailsContract {


    @BindView(R.id.ivImgUrl)
    CircleImageViewPD ivImgUrl;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tvDiseaseContent)
    TextView tvDiseaseContent;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.tvDoctorSuggest)
    TextView tvDoctorSuggest;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvFillInTime)
    TextView tvFillInTime;

    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvUpName)
    TextView tvUpName;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvInspectCreateTime)
    TextView tvInspectCreateTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView with mode 1 and reused. getDoctorReportDetails calls setList on it
     * without a null check, so initView must run first.
     */
    private AddInspectionImgAdapter2 inspectionImgAdapter;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.layoutInspectionReport)
    LinearLayout layoutInspectionReport;
    /**
     * Read from the "subId" extra in initData. It is 0 when the extra is missing, and that 0 is
     * still sent to the presenter.
     */
    private Integer subId;


    /**
     * 跳转
     *
     * @param activity
     */
    public static void enterDoctorReportDetailsActivity(Activity activity, Integer subId) {
        activity.startActivity(new Intent(activity, DoctorReportDetailsActivity.class).putExtra("subId", subId));
    }


    @Override
    protected void addListener() {
    }

    @Override
    protected DoctorReportDetailsPresenter createPresenter() {
        return new DoctorReportDetailsPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the annotated views are assigned before the
        // presenter's answer uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The screen title is set from the consultation_report string rather than taken from the
        // layout.
        tvTitleName.setText(getString(R.string.consultation_report));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // A horizontal orientation puts the inspection images in one row that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        //检查资料
        if (inspectionImgAdapter == null) {
            // The argument 1 is passed to the adapter as given.
            inspectionImgAdapter = new AddInspectionImgAdapter2(mContext, 1);
        }
        recyclerView.setAdapter(inspectionImgAdapter);
    }

    @Override
    protected void initData() {
        subId = getIntent().getIntExtra("subId", 0);
        // The presenter returns its result through getDoctorReportDetails, not through a return
        // value.
        presenter.getConsultationAllDate(subId);

    }

    @Override
    public void getDoctorReportDetails(AdvisoryDetails advisoryDetails) {
        // A null report leaves the whole screen as the layout drew it.
        if (advisoryDetails != null) {
            //会诊报告
            GlideLoadUtils.getInstance().glideLoad(this, advisoryDetails.getPcDoctorInfoVo().getImgUrl(), ivImgUrl);
            tvDoctorName.setText(advisoryDetails.getPcDoctorInfoVo().getDoctorName());
            tvHospitalName.setText(advisoryDetails.getPcDoctorInfoVo().getHospitalName());
            tvDoctorSuggest.setText(advisoryDetails.getDoctorSuggest());
            tvDisease.setText(advisoryDetails.getDisease());
            tvTitle.setText(advisoryDetails.getPcDoctorInfoVo().getTitle());
            tvSex.setText(advisoryDetails.getPcDoctorInfoVo().getSex());
            // The doctor's phone number is shown through Utils.mosaic, the same masking used for
            // the pay password phone.
            tvPhoneNumber.setText(Utils.mosaic(advisoryDetails.getPcDoctorInfoVo().getPhoneNumber()));
            tvDiseaseContent.setText(advisoryDetails.getDiseaseContent());
            // The fill-in time prefers updateTime and falls back to createTime only when
            // updateTime is null. An empty but non-null updateTime is still shown as is.
            if (advisoryDetails.getUpdateTime() == null) {
                tvFillInTime.setText(advisoryDetails.getCreateTime());
            } else {
                tvFillInTime.setText(advisoryDetails.getUpdateTime());
            }
            // The `layout` section is hidden for every report, whatever the data.
            layout.setVisibility(View.GONE);

            //检查报告
            if (advisoryDetails.getCheckData() != null) {
                layoutInspectionReport.setVisibility(View.VISIBLE);
                tvProjectName.setText(advisoryDetails.getCheckData().getTitle());
                // An upType of 0 tags the uploader as the patient. Any other value gets the doctor
                // tag, so 1 and 2 both show "(医生)".
                if (advisoryDetails.getCheckData().getUpType().intValue() == 0) {
                    tvUpName.setText(advisoryDetails.getCheckData().getUpName() + "(患者)");
                } else {
                    tvUpName.setText(advisoryDetails.getCheckData().getUpName() + "(医生)");
                }
                tvCheckDate.setText(advisoryDetails.getCheckData().getCheckDate());
                tvInspectCreateTime.setText(advisoryDetails.getCheckData().getCreateTime());
                //查看大图
                inspectionImgAdapter.setList(advisoryDetails.getCheckData().getPcCheckImgList());
                // The listener is replaced on every call, so taps always read from the latest
                // report.
                inspectionImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        // The tapped item is looked up again in advisoryDetails by position for
                        // its URL.
                        ImageViewActivity.enterImageViewActivity(DoctorReportDetailsActivity.this, advisoryDetails.getCheckData().getPcCheckImgList().get(position).getImgUrl());
                    }
                });

            } else {
                layoutInspectionReport.setVisibility(View.GONE);
            }
        }
    }
}

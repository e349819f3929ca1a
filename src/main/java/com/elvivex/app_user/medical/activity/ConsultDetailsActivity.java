/*
 * Shows one consultation's details: the doctor's photo and profile, the disease, doctor
 * suggestion, pharmacy record, times and, when present, an inspection report with a horizontal
 * strip of images. The intent picks the source: with a reportId extra it requests a report file of
 * reportFileType, otherwise the consultation record by consultationRecordId. initData uses
 * appBarFragment, and getConsultationFileDate uses the image adapter, both set up in initView, so
 * initView must run first. Tapping an image opens it in ImageViewActivity.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ConsultDetailsContract;
import com.elvivex.app_user.model.ConsultDetails;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter2;
import com.elvivex.app_user.presenter.ConsultDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.elvivex.app_user.view.ImageViewActivity;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ConsultDetailsActivity extends BaseActivity<ConsultDetailsPresenter> implements ConsultDetailsContract {

    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.tvDoctorSuggest)
    TextView tvDoctorSuggest;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tvFillInTime)
    TextView tvFillInTime;
    @BindView(R.id.tvPharmacyRecord)
    TextView tvPharmacyRecord;
    @BindView(R.id.tvInspectionReport)
    TextView tvInspectionReport;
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
    @BindView(R.id.layoutInspectionReport)
    LinearLayout layoutInspectionReport;


    private AppBarFragment appBarFragment;
    private AddInspectionImgAdapter2 inspectionImgAdapter;
    private String consultationRecordId;
    /**
     * Read from the intent, with 0 when the extra is absent.
     */
    private int reportFileType = 0;

    /**
     * Entry for a consultation record: without reportId, initData requests the record by this id.
     */
    public static void enterConsultDetailsActivity(Activity activity, String consultationRecordId) {
        activity.startActivity(new Intent(activity, ConsultDetailsActivity.class).putExtra("consultationRecordId", consultationRecordId));
    }

    /**
     * This entry stores reportId and reportFileType; initData asks for that report file instead
     * of a consultation record.
     */
    public static void enterConsultDetailsActivity(Activity activity, Integer reportId, int reportFileType) {
        activity.startActivity(new Intent(activity, ConsultDetailsActivity.class)
                .putExtra("reportId", reportId)
                .putExtra("reportFileType", reportFileType));
    }

    @Override
    protected ConsultDetailsPresenter createPresenter() {
        return new ConsultDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_details;
    }

    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        initAdapter();
    }

    @Override
    protected void initData() {
        // Null when opened through the report entry; only the consultation branch uses it.
        consultationRecordId = getIntent().getStringExtra("consultationRecordId");
        reportFileType = getIntent().getIntExtra("reportFileType", 0);
        appBarFragment.setTitle("咨询详情");
        tvTitleName.setText(getString(R.string.consult_report));
        // The presence of the extra, not its value, picks the branch, so a report id of 0 still
        // requests a report.
        if (getIntent().hasExtra("reportId")) {
            // The presenter sends its first argument as the report id, its second as the type.
            presenter.getReportFileByTypeDetail(getIntent().getIntExtra("reportId", 0), reportFileType);
        } else {
            presenter.getConsultationFileDate(consultationRecordId);
        }
    }

    private void initAdapter() {
        // Horizontal layout, so the check images scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Created only once, so a repeat call reuses the same adapter and its rows.
        if (inspectionImgAdapter == null) {
            inspectionImgAdapter = new AddInspectionImgAdapter2(mContext, 1);
        }
        recyclerView.setAdapter(inspectionImgAdapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void getConsultationFileDate(final ConsultDetails consultDetails) {
        // A null reply leaves the screen as laid out.
        if (consultDetails != null) {
            // Doctor fields are filled only when the doctor block exists; otherwise they keep the
            // layout's defaults.
            if (consultDetails.getPcDoctorInfoVo() != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, consultDetails.getPcDoctorInfoVo().getImgUrl(), ivImgUrl, 4);
                tvDoctorName.setText(consultDetails.getPcDoctorInfoVo().getDoctorName());
                tvHospitalName.setText(consultDetails.getPcDoctorInfoVo().getHospitalName());
                // Department and title are joined with a hyphen, so department A and title B give
                // "A-B".
                tvTitle.setText(consultDetails.getPcDoctorInfoVo().getDepartmentName() + "-" + consultDetails.getPcDoctorInfoVo().getTitleName());

                // tvSex and the context are handed to the helper, which fills that view.
                Utils.getSex(consultDetails.getPcDoctorInfoVo().getSex(), tvSex, mContext);
                // The phone number goes through Utils.mosaic before it is shown.
                tvPhoneNumber.setText(Utils.mosaic(consultDetails.getPcDoctorInfoVo().getPhoneNumber()));
            }

            tvDoctorSuggest.setText(consultDetails.getDoctorSuggest());

            tvDisease.setText(consultDetails.getDiseaseContent());
            tvPharmacyRecord.setText(consultDetails.getPharmacyRecord());
            tvFillInTime.setText(consultDetails.getFillTime());
            tvCreateTime.setText(consultDetails.getConsultationTime());
            // The inspection section is shown only with check data; GONE removes it from the
            // layout otherwise.
            if (consultDetails.getPcCheckData() != null) {
                tvInspectionReport.setVisibility(View.VISIBLE);
                layoutInspectionReport.setVisibility(View.VISIBLE);
                tvProjectName.setText(consultDetails.getPcCheckData().getTitle());
                tvUpName.setText(consultDetails.getPcCheckData().getUpName());
                tvCheckDate.setText(consultDetails.getPcCheckData().getCheckDate());
                tvInspectCreateTime.setText(consultDetails.getPcCheckData().getCreateTime());

                // setList replaces the adapter's rows with this image list.
                inspectionImgAdapter.setList(consultDetails.getPcCheckData().getPcCheckImgList());
                // Set on each reply; the new listener replaces the earlier one.
                inspectionImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The position indexes the list given to setList.
                        ImageViewActivity.enterImageViewActivity(ConsultDetailsActivity.this, consultDetails.getPcCheckData().getPcCheckImgList().get(position).getImgUrl());
                    }
                });
            } else {
                tvInspectionReport.setVisibility(View.GONE);
                layoutInspectionReport.setVisibility(View.GONE);
            }
        }
    }
}

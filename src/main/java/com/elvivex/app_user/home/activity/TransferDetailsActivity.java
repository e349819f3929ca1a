/*
 * Shows the details of one referral record. A caller opens the screen through
 * enterTransferDetailsActivity with a record string. initData reads the string back from the
 * Intent and asks the presenter for the details. The presenter answers through the
 * getTransferDetails contract callback, which fills the bound views from up to four optional parts
 * of the response: doctor, transfer doctor, consultation and check data. Each part is written only
 * when it is non-null, so a missing part leaves its views untouched.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.TransferDetailsContract;
import com.elvivex.app_user.model.TransferDetails;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter;
import com.elvivex.app_user.presenter.TransferDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

import java.util.List;

/**
 * The type parameter makes the base activity's presenter a TransferDetailsPresenter, and
 * implementing the contract gives that presenter a target for its result.
 */
public class TransferDetailsActivity extends BaseActivity<TransferDetailsPresenter> implements TransferDetailsContract {
    /**
     * Bound view fields are package-private, not private, because the binding class in this
     * package assigns them directly.
     */
    @BindView(R.id.doctorImgUrl)
    ImageView doctorImgUrl;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvDoctorSex)
    TextView tvDoctorSex;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.btDoctorDetails)
    LinearLayout btDoctorDetails;
    @BindView(R.id.tvAppointmentDate)
    TextView tvAppointmentDate;
    @BindView(R.id.tvDisease)
    TextView tvDisease;
    @BindView(R.id.tvConsultDisease)
    TextView tvConsultDisease;
    @BindView(R.id.tvConsultSuggest)
    TextView tvConsultSuggest;
    @BindView(R.id.tvSuggestedPharmacy)
    TextView tvSuggestedPharmacy;
    @BindView(R.id.tvFillTime)
    TextView tvFillTime;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvCreationTime)
    TextView tvCreationTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced with a new instance on every initAdapter call.
     */
    private AddInspectionImgAdapter inspectionImgAdapter;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    /**
     * Key sent to the presenter, taken from the "record" extra.
     */
    private String record;
    @BindView(R.id.tvReferralSex)
    TextView tvReferralSex;
    /**
     * This field is bound to the view with id tvReferralEntryTime, so look it up by that id when
     * editing the layout.
     */
    @BindView(R.id.tvReferralEntryTime)
    TextView tvReferralAge;
    @BindView(R.id.tvReferralDepartmentTitleName)
    TextView tvReferralDepartmentTitleName;
    @BindView(R.id.tvTransferMessage)
    TextView tvtransferMessage;  //转诊信息
    @BindView(R.id.tvTransferDate)
    TextView tvTransferDate;
    @BindView(R.id.tvReferralType)
    TextView tvReferralType;
    @BindView(R.id.layoutReferral)
    LinearLayout layoutReferral;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.transferImaUrl)
    ImageView transferImaUrl;
    @BindView(R.id.tvTransferName)
    TextView tvTransferName;

    /**
     * 进入时需要传入record
     */
    public static void enterTransferDetailsActivity(Activity activity, String record) {
        // The extra key "record" must match the key initData reads.
        activity.startActivity(new Intent(activity, TransferDetailsActivity.class).putExtra("record", record));
    }

    @Override
    protected TransferDetailsPresenter createPresenter() {
        // Passing this activity as the contract lets presenter results arrive in
        // getTransferDetails.
        return new TransferDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Null when the screen was started without the extra; the null is passed on unchanged.
        record = getIntent().getStringExtra("record");
        // No result is returned here; the details come back through getTransferDetails.
        presenter.getTransferDetails(record);
    }

    @Override
    public void getTransferDetails(TransferDetails transferDetails) {
        // A null response leaves the whole screen as laid out.
        if (transferDetails != null) {
            if (transferDetails.getPcDoctorVo() != null) {
                tvDoctorName.setText(transferDetails.getPcDoctorVo().getDoctorName());//姓名
                // Department and title are joined with " | ", so "Cardiology" and "Chief" become
                // "Cardiology | Chief"; string concatenation prints a null part as "null".
                tvDepartmentName.setText(transferDetails.getPcDoctorVo().getDepartmentName() + " | "
                        + transferDetails.getPcDoctorVo().getTitle());
                // Utils.getSex receives the raw sex value and the target view and does the display
                // itself.
                Utils.getSex(transferDetails.getPcDoctorVo().getSex(), tvDoctorSex, mContext);
            }
            if (transferDetails.getPcTransferDoctorVo() != null) {
                tvtransferMessage.setText(transferDetails.getPcTransferDoctorVo().getTransferMessage());
                // GlideLoadUtils gets the image URL together with transferImaUrl as the view to
                // fill.
                GlideLoadUtils.getInstance().glideLoad(mContext, transferDetails.getPcTransferDoctorVo().getImgUrl(), transferImaUrl);
                tvTransferName.setText(transferDetails.getPcTransferDoctorVo().getDoctorName());
                tvReferralDepartmentTitleName.setText(transferDetails.getPcTransferDoctorVo().getDepartmentName());
                tvTransferDate.setText(transferDetails.getPcTransferDoctorVo().getTransferDate());
            }
            if (transferDetails.getConsultation() != null) {
                tvConsultDisease.setText(transferDetails.getConsultation().getConsultDisease());//问诊结果
                tvSuggestedPharmacy.setText(transferDetails.getConsultation().getSuggestedPharmacy());//建议预约药房
                tvConsultSuggest.setText(transferDetails.getConsultation().getConsultSuggest());//专业建议
                tvFillTime.setText(transferDetails.getConsultation().getFillTime());//填写时间
                tvAppointmentDate.setText(transferDetails.getConsultation().getAppointmentDate());//预约时间
            }
            // Check images are only set up when check data is present; otherwise the list keeps no
            // adapter.
            if (transferDetails.getCheckData() != null) {
                tvProjectName.setText(transferDetails.getCheckData().getProjectName());//结果项目名称
                tvSource.setText(transferDetails.getCheckData().getSource());//检查单位
                tvCheckDate.setText(transferDetails.getCheckData().getCheckDate());//检查时间
                tvCreationTime.setText(transferDetails.getCheckData().getCreationTime());//上传时间
                //初始化检查图像
                initAdapter(transferDetails.getCheckData().getImgList());
            } else {
                layout3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化检查图像
     *
     * @param imgList
     */
    private void initAdapter(List<String> imgList) {
        // Horizontal and not reversed, so images run side by side in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter on each callback means repeated results replace the images rather than
        // add to them.
        inspectionImgAdapter = new AddInspectionImgAdapter(mContext, 1);
        recyclerView.setAdapter(inspectionImgAdapter);
        inspectionImgAdapter.setList(imgList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the window's decor view, so binding comes after
        // super.onCreate; a missing bound id makes that lookup throw.
        ButterKnife.bind(this);
    }

    /**
     * This screen registers no listeners.
     */
    @Override
    protected void addListener() {

    }
}

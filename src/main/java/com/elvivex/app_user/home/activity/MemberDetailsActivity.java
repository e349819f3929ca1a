/*
 * Shows one family member's profile and links to that member's other screens. Started with a
 * "familyId" extra, it asks the presenter for the member's details in initData and fills the
 * header views when getFamilyDate is called back. Button clicks all go through onClick, which
 * opens record, report, QR, monitoring and personal-file screens for the same familyId, dials the
 * stored phone, or asks the presenter for a token that getToken later uses to open a web page.
 * memberDetails and phone are set only by the details callback, so until it arrives the
 * personal-file button does nothing and phone is null.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.MemberDetailsContract;
import com.elvivex.app_user.home.fragment.ConsultRecordFragment;
import com.elvivex.app_user.home.fragment.InspectionReportFragment;
import com.elvivex.app_user.home.fragment.MedicalRecordsFragment;
import com.elvivex.app_user.home.fragment.PersonalFileFragment;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.ZhuanBingToken;
import com.elvivex.app_user.presenter.MemberDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;

/**
 * 成员详情
 */
public class MemberDetailsActivity extends BaseActivity<MemberDetailsPresenter> implements MemberDetailsContract {

    private String familyId;
    private String bingFamilyId;
    private String phone;

    private int currentIndex = -1;

    private MemberDetails memberDetails;
    private String token;
    private String version;

    @BindView(R.id.imgUrl)
    ImageView imgUrl;
    @BindView(R.id.tvFamilyName)
    TextView tvFamilyName;
    @BindView(R.id.tvFamilySex)
    TextView tvFamilySex;
    @BindView(R.id.tvFamilyAge)
    TextView tvFamilyAge;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvBloodType)
    TextView tvBloodType;

    /**
     * Puts the member id under the "familyId" key, the same key initData reads back.
     */
    public static void enterMemberDetailsActivity(Activity mContext, String familyId) {
        Intent intent = new Intent(mContext, MemberDetailsActivity.class);
        intent.putExtra("familyId", familyId);
        mContext.startActivity(intent);
    }

    @Override
    protected MemberDetailsPresenter createPresenter() {
        return new MemberDetailsPresenter(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Every navigation branch in onClick uses this id; it is null if the screen was started
        // without the extra.
        familyId = getIntent().getStringExtra("familyId");
        presenter.getFamilyDate(familyId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取成员详情
     */
    @Override
    public void getFamilyDate(MemberDetails memberDetails) {
        // A null result leaves earlier values in place; a result without pcFamilyVo still stores
        // memberDetails, so the personal-file button works while the header stays unfilled.
        if (memberDetails != null) {
            this.memberDetails = memberDetails;
            if (memberDetails.getPcFamilyVo() != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext, memberDetails.getPcFamilyVo().getImgUrl(), imgUrl, 4);
                tvFamilyName.setText(memberDetails.getPcFamilyVo().getFamilyName());
                Utils.getSex(memberDetails.getPcFamilyVo().getSex(), tvFamilySex, mContext);
                // Concatenating with "" makes a String, so setText treats it as text; passing a
                // number directly would select the overload that takes a resource id.
                tvFamilyAge.setText(memberDetails.getPcFamilyVo().getAge() + "");
                tvBloodType.setText(memberDetails.getPcFamilyVo().getBloodType());
                // Kept for the tvPhone click, which passes it to Utils.callPhone.
                phone = memberDetails.getPcFamilyVo().getPhone();
                tvPhone.setText(memberDetails.getPcFamilyVo().getPhone());
            }
        }
    }

    @Override
    public void getToken(ZhuanBingToken zhuanBingToken) {
        // Each non-null response overwrites token, version and bingFamilyId; a null response
        // leaves them as they were.
        if (zhuanBingToken != null) {
            token = zhuanBingToken.getToken();
            version = zhuanBingToken.getVersion();
            bingFamilyId = zhuanBingToken.getFamilyId();
            // Only the token is checked; bingFamilyId and version are passed on as received, even
            // if null.
            if (token != null) {
                AgentWebActivity.enterAgentWebActivity(MemberDetailsActivity.this, bingFamilyId, token, version);
            } else {
                ToastUtil.show("token不存在");
            }

        }
    }

    @Override
    protected void addListener() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_details;
    }

    /**
     * All eight ids are routed to this one method by the binding class, which attaches a debounced
     * listener to each view.
     */
    @OnClick({R.id.btMedicalRecords, R.id.btConsultRecord, R.id.btCheckReport, R.id.btQr, R.id.tvPhone, R.id.btZhuanBing,R.id.btHealthMonitor,R.id.btPersonalFile})
    public void onClick(View v) {

        switch (v.getId()) {
            //病历
            case R.id.btMedicalRecords:
                MedicalRecordsFragment.enterMedicalRecords(this, familyId);
                break;
            //问诊记录
            case R.id.btConsultRecord:
                ConsultRecordFragment.enterConsultRecord(this, familyId);
                break;

            //检查报告
            case R.id.btCheckReport:
                // The name comes from whatever tvFamilyName shows at click time, so before
                // getFamilyDate runs it is the layout's initial text.
                InspectionReportFragment.enterInspectionReport(this, familyId, tvFamilyName.getText().toString());
                break;

            //我的二维码
            case R.id.btQr:
                MyQrActivity.enterMyQrActivity(MemberDetailsActivity.this, familyId);
                break;
            //拨打成员电话
            case R.id.tvPhone:
                Utils.callPhone(mContext, phone);
                break;

                //转病治疗
            case R.id.btZhuanBing:
                // Does not navigate by itself; the presenter's result comes back through getToken,
                // which opens the web screen or shows a toast.
                presenter.getZhuanBingToken(familyId);
                break;
            //健康监测
            case R.id.btHealthMonitor:
                HealthMonitorActivity.enterHealthMonitorActivity(this, familyId);
                break;
            //个人档案
            case R.id.btPersonalFile:
                // Ignored until getFamilyDate has stored a non-null memberDetails.
                if (memberDetails != null) {
                    PersonalFileFragment.enterPersonalFile(this, memberDetails.getPersonalRecord(), familyId);
                }
                break;
        }

    }
}

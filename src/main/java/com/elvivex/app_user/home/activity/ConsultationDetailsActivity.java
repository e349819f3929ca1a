/*
 * Shows one consultation: the patient's photo, name, sex, age, blood type, outpatient number and
 * phone, the date, the headcount, the message and a four-column grid of members.
 * enterConsultationDetailsActivity passes consultationAllId and roomNum. initData sends the id to
 * presenter.getConsultationAllDetails, and the reply fills the views in getConsultationAllDetails,
 * which also stores callPhone and familyId. onClickView uses those stored values to dial, open the
 * member details, or join the video room named by roomNum.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ConsultationDetailsContract;
import com.elvivex.app_user.home.adapter.ConsultationDetailsAdapter;
import com.elvivex.app_user.model.ConsultationAllDetails;
import com.elvivex.app_user.presenter.ConsultationDetailsPresenter;
import com.elvivex.app_user.ui.VideoCallActivity;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.view.CTextView;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;

import java.util.ArrayList;

public class ConsultationDetailsActivity extends BaseActivity<ConsultationDetailsPresenter> implements ConsultationDetailsContract {
    private String consultationAllId;
    @BindView(R.id.imgUrl)
    ImageView imgUrl;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserSex)
    TextView tvUserSex;
    @BindView(R.id.tvUserAge)
    TextView tvUserAge;
    @BindView(R.id.tvBloodType)
    TextView tvBloodType;
    @BindView(R.id.tvOutpatientNo)
    TextView tvOutpatientNo;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvConsultationAllDate)
    TextView tvConsultationAllDate;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * Set only when the details arrive, so until then the phone button passes null to
     * Utils.callPhone.
     */
    private String callPhone;
    /**
     * Set with callPhone from the same reply; until then btPatientsDetails opens the member screen
     * with null.
     */
    private String familyId;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.btEnterRoom)
    CTextView btEnterRoom;
    /**
     * Comes from the Intent, not from the fetched details.
     */
    private String roomNum;
    @BindView(R.id.btPatientsDetails)
    LinearLayout btPatientsDetails;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ConsultationDetailsAdapter consultationDetailsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_details;
    }

    @Override
    protected ConsultationDetailsPresenter createPresenter() {
        return new ConsultationDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        // Four members per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        initAdapter();
    }

    @Override
    protected void initData() {
        consultationAllId = getIntent().getStringExtra("consultationAllId");
        roomNum = getIntent().getStringExtra("roomNum");
        presenter.getConsultationAllDetails(consultationAllId);
    }

    @Override
    protected void addListener() {

    }

    public static void enterConsultationDetailsActivity(Activity activity, String consultationAllId, String roomNum) {
        activity.startActivity(new Intent(activity, ConsultationDetailsActivity.class)
                .putExtra("consultationAllId", consultationAllId)
                .putExtra("roomNum", roomNum));
    }

    @Override
    public void getConsultationAllDetails(ConsultationAllDetails data) {
        // The whole block is skipped when data or its family part is null, which leaves the views
        // blank and callPhone and familyId null.
        if (data != null && data.getPcFamilyVo() != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, data.getPcFamilyVo().getImgUrl(), imgUrl, 4);

            tvUserName.setText(data.getPcFamilyVo().getFamilyName());
            Utils.getSex(data.getPcFamilyVo().getSex(), tvUserSex, mContext);
            tvUserAge.setText(getString(R.string.age2, data.getPcFamilyVo().getAge()));
            tvBloodType.setText(data.getPcFamilyVo().getBloodType());

            // Only the outpatient row is hidden when its value is missing; the other fields are
            // set even when their values are null.
            if (data.getPcFamilyVo().getOutpatientNo() != null) {
                tvOutpatientNo.setVisibility(View.VISIBLE);
                tvOutpatientNo.setText(getString(R.string.outpatient_no, data.getPcFamilyVo().getOutpatientNo()));
            } else {
                tvOutpatientNo.setVisibility(View.GONE);
            }
            callPhone = data.getPcFamilyVo().getPhone();
            familyId = data.getPcFamilyVo().getFamilyId();

            tvPhone.setText(getString(R.string.contact_phone, callPhone));
            tvConsultationAllDate.setText(data.getDateConsultationAllStr());
            // The count is joined with the unit, so 3 becomes "3人".
            tvNumber.setText(data.getPeopleNumber() + "人");
            tvRemark.setText(data.getMessage());

            // Replaces the grid's previous member list.
            consultationDetailsAdapter.setList(data.getConsultationAllMember());
        }
    }

    @OnClick({R.id.btPhone, R.id.btEnterRoom, R.id.tvWriteProposal, R.id.btPatientsDetails})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tvWriteProposal:
                // This button only closes the screen.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btPhone:
                Utils.callPhone(mContext, callPhone);
                break;
            case R.id.btPatientsDetails:
                MemberDetailsActivity.enterMemberDetailsActivity(this, familyId);
                break;
            case R.id.btEnterRoom:
                // An empty user list is passed, so the room is identified by roomNum alone; the
                // call starts from TUIKitLive's app context, not from this activity.
                ArrayList<UserModel> roomUserList = new ArrayList<>();
                VideoCallActivity.startCallRood(TUIKitLive.getAppContext(), roomUserList, roomNum);
                break;
        }
    }

    private void initAdapter() {
        // Created once and reused if initView runs again.
        if (consultationDetailsAdapter == null) {
            consultationDetailsAdapter = new ConsultationDetailsAdapter(mContext);
        }
        recyclerView.setAdapter(consultationDetailsAdapter);
    }

}

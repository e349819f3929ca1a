/*
 * Shows one follow-up record whose id arrives in the launching intent. initData reads the id and
 * asks the presenter for the record, and the presenter answers through getFollowDate, which fills
 * the screen. The header, doctor, patient, medical file and check sections are each filled only
 * when their part of the reply is non-null. The file and check sections are made visible only in
 * that case; otherwise their visibility is whatever the layout sets. Check images appear in a
 * horizontal strip, and tapping one opens it in ImageViewActivity.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.FollowDetailsContract;
import com.elvivex.app_user.model.FollowDetails;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter;
import com.elvivex.app_user.presenter.FollowDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.elvivex.app_user.view.ImageViewActivity;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class FollowDetailsActivity extends BaseActivity<FollowDetailsPresenter> implements FollowDetailsContract {

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    @BindView(R.id.doctorImgUrl)
    ImageView doctorImgUrl;

    @BindView(R.id.userImaUrl)
    ImageView userImaUrl;

    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;

    @BindView(R.id.tvSource)
    TextView tvSource;

    @BindView(R.id.tvDoctorSex)
    TextView tvDoctorSex;

    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;

    @BindView(R.id.tvFollowState)
    TextView tvFollowState;

    @BindView(R.id.tvUserSex)
    TextView tvUserSex;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvUserAge)
    TextView tvUserAge;

    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;

    @BindView(R.id.layout2)
    LinearLayout layout2;

    @BindView(R.id.tvDisease)
    TextView tvDisease;

    @BindView(R.id.tvDoctorSuggest)
    TextView tvDoctorSuggest;

    @BindView(R.id.tvMedication)
    TextView tvMedication;

    @BindView(R.id.tvOutpatientNo)
    TextView tvOutpatientNo;

    @BindView(R.id.tvBloodType)
    TextView tvBloodType;

    @BindView(R.id.tvFileCreateTime)
    TextView tvFileCreateTime;

    @BindView(R.id.layout3)
    LinearLayout layout3;

    @BindView(R.id.tvCheckTitle)
    TextView tvCheckTitle;

    @BindView(R.id.tvCheckUpName)
    TextView tvCheckUpName;

    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;

    @BindView(R.id.tvCheckCreateTime)
    TextView tvCheckCreateTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvTimeLag)
    TextView tvTimeLag;

    private int type;
    private String followId;
    private AddInspectionImgAdapter inspectionImgAdapter;

    /**
     * The extras are keyed "type" and "followId". initData reads "followId" back by the same key.
     */
    public static void enterFollowDetailsActivity(Activity activity, int type, String followId) {
        activity.startActivity(new Intent(activity, FollowDetailsActivity.class)
                .putExtra("type", type)
                .putExtra("followId", followId));
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null then goes to the
        // presenter.
        followId = getIntent().getStringExtra("followId");
        presenter.getFollowDate(followId);
    }

    @Override
    protected FollowDetailsPresenter createPresenter() {
        return new FollowDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        // A horizontal layout manager makes the check images scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Built only once for each activity instance. The check section fills it with images
        // later.
        if (null == inspectionImgAdapter) {
            inspectionImgAdapter = new AddInspectionImgAdapter(mContext, 1);
        }
        recyclerView.setAdapter(inspectionImgAdapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_details;
    }

    @Override
    public void getFollowDate(FollowDetails followDetails) {
        if (followDetails != null) {
            tvTimeLag.setText(followDetails.getTimeLag());
            tvTitleName.setText(followDetails.getFollowTitle());
            tvCreateTime.setText(followDetails.getCreateTime());

            // Status 0 shows the days remaining, for example a follow state of 3 gives "距离随访还有3天".
            // Status 1 and status 2 show fixed text, and any other status leaves the text as it
            // was.
            if (followDetails.getStatus()==0) {
                tvFollowState.setText(("距离随访还有"+followDetails.getFollowState()) + "天");
            } else if (followDetails.getStatus()==1) {
                tvFollowState.setText("随访中");
            }else if (followDetails.getStatus()==2) {
                tvFollowState.setText("已结束");
            }

            // When the doctor part is null, its views keep the layout's contents.
            if (followDetails.getPcDoctorInfoVo() != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext,
                        followDetails.getPcDoctorInfoVo().getImgUrl(), doctorImgUrl, 4);
                tvDoctorName.setText(followDetails.getPcDoctorInfoVo().getDoctorName());
                Utils.getSex(followDetails.getPcDoctorInfoVo().getSex(), tvDoctorSex, mContext);
                // String concatenation turns a null department or title into the text "null" on
                // either side of " | ".
                tvDepartmentName.setText(followDetails.getPcDoctorInfoVo().getDepartmentName() + " | " +
                        followDetails.getPcDoctorInfoVo().getTitleName());
                ratingBar.setStar(followDetails.getPcDoctorInfoVo().getStarNum());
                // The star number is set both on the rating bar and, converted to a string, on
                // tvSource.
                tvSource.setText(followDetails.getPcDoctorInfoVo().getStarNum() + "");
            }
            if (followDetails.getPcUserVo() != null) {
                GlideLoadUtils.getInstance().glideLoad(mContext,
                        followDetails.getPcUserVo().getImgUrl(), userImaUrl, 4);
                Utils.getSex(followDetails.getPcUserVo().getSex(), tvUserSex, mContext);
                // For example, an age of 35 shows as "35岁".
                tvUserAge.setText(followDetails.getPcUserVo().getAge() + "岁");
                tvUserName.setText(followDetails.getPcUserVo().getUserName());
                tvBloodType.setText(followDetails.getPcUserVo().getBloodType());//血型
                // The phone number is inserted into the contactWay string resource as its format
                // argument.
                tvUserPhone.setText(getString(R.string.contactWay, followDetails.getPcUserVo().getPhone()));
                // Only null hides the outpatient number. An empty string still leaves the view
                // visible.
                if (followDetails.getPcUserVo().getOutpatientNo() != null) {
                    tvOutpatientNo.setVisibility(View.VISIBLE);
                    tvOutpatientNo.setText(followDetails.getPcUserVo().getOutpatientNo());//门诊ID
                } else {
                    tvOutpatientNo.setVisibility(View.GONE);
                }
            }
            // The text comes from the object returned by the second, nested getPcFileVO call, not
            // from the outer one.
            if (followDetails.getPcFileVO() != null) {
                layout2.setVisibility(View.VISIBLE);
                tvDisease.setText(followDetails.getPcFileVO().getPcFileVO().getDisease());
                tvDoctorSuggest.setText(followDetails.getPcFileVO().getPcFileVO().getDoctorSuggest());
                tvMedication.setText(followDetails.getPcFileVO().getPcFileVO().getMedication());
                tvFileCreateTime.setText(followDetails.getPcFileVO().getPcFileVO().getCreateTime());
            }
            if (followDetails.getCheckDataVo() != null) {
                layout3.setVisibility(View.VISIBLE);
                tvCheckTitle.setText(followDetails.getCheckDataVo().getTitle());
                tvCheckUpName.setText(followDetails.getCheckDataVo().getUpName());
                tvCheckDate.setText(followDetails.getCheckDataVo().getCheckDate());
                tvCheckCreateTime.setText(followDetails.getCheckDataVo().getCreateTime());
                // Replaces any rows the adapter held with this record's image list.
                inspectionImgAdapter.setList(followDetails.getCheckDataVo().getImgList());
                // The listener captures followDetails and reads the image list again at tap time.
                // The position indexes that list, which must match what setList was given.
                inspectionImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        ImageViewActivity.enterImageViewActivity(FollowDetailsActivity.this,
                                followDetails.getCheckDataVo().getImgList().get(position));

                    }
                });
            }
        }
    }

}

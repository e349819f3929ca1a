/*
 * Runs a chat screen for one group conversation whose id is looked up from the launch extras. The
 * static launchers pack extras, and initData reads them into fields and sets the title. When a
 * doctor id is present it also requests the doctor card and the gift list, then it asks for the
 * group id. The contract callbacks fill in the doctor card, the group id, the room number, member
 * details and gifts. chat() attaches the fragment only once mChatInfo is set, and the right-hand
 * details button reads the stored ids. Gifts go into a static field that every instance shares.
 */
package com.elvivex.app_user.advisory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.fragment.ChatFragment;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ChatContract;
import com.elvivex.app_user.home.activity.AdvisoryDetailsActivity;
import com.elvivex.app_user.home.activity.ConsultationDetailsActivity;
import com.elvivex.app_user.home.activity.FollowDetailsActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.DoctorTop;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.RoomBy;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.presenter.ChatPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * Chat screen for several conversation kinds selected by the "type" extra: 1 visit record, 2
 * follow-up, 3 family doctor, 4 picture-and-text consultation. The group id is fetched from the
 * presenter, and the chat fragment is attached only once that arrives; a chat given without a type
 * is attached at once.
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements AppBarFragment.RightButtonListener, ChatContract {
    /**
     * Looked up in initView; initData calls setTitle on it, so it relies on initView having run
     * first.
     */
    private AppBarFragment appBarFragment;
    private ChatFragment mChatFragment;
    /**
     * Comes from the "mChatInfo" extra, or is created in getGroupId; chat() does nothing while
     * this is null.
     */
    private ChatInfo mChatInfo;
    private String nickName;
    /**
     * Starts from the "status" extra and is overwritten by the group's state, except for type 4;
     * it goes to the fragment and to the follow-up details screen.
     */
    private int status;
    private int type;
    private String recordId;
    private String followId;
    private String familyDoctorId;
    private int isTransfer;
    private String doctorId;
    private String familyId;
    /**
     * Set only by getRoomBy, which is requested only for type 4; until then it is null and is
     * passed on as null.
     */
    private String roomNum;
    /**
     * Set by getFamilyDate; getGroupId applies it to the IM profile only if it has arrived before
     * the group id.
     */
    private MemberDetails memberDetails;
    @BindView(R.id.btDoctorDetails)
    LinearLayout btDoctorDetails;
    @BindView(R.id.imgUrl)
    ImageView imgUrl;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    private String consultationAllId;//图文问诊
    private String consultationName;
    /**
     * Static, so it is shared by every ChatActivity and outlives each one; getPresentList replaces
     * the whole object.
     */
    public static ThankGift thankGifts = new ThankGift();//送礼物

    /**
     * @param chatInfo 聊天信息
     * @param imaUrl   个人头像链接
     * @param goodName 病情描述
     * @param nickName 昵称
     */
    public static void enterChatActivity(Activity activity, ChatInfo chatInfo, String imaUrl, String goodName, String nickName,
                                         String departmentTitle, Integer medicalWorkersId, Integer consultationRecordId) {
        // Sends no "type" extra, so initData attaches the chat right away with this ChatInfo
        // instead of asking for a group id.
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("mChatInfo", chatInfo)
                .putExtra("imaUrl", imaUrl).putExtra("goodName", goodName).putExtra("nickName", nickName)
                .putExtra("departmentTitle", departmentTitle).putExtra("medicalWorkersId", medicalWorkersId)
                .putExtra("consultationRecordId", consultationRecordId));
    }

    /**
     * 诊后咨询
     *
     * @param recordId 就诊记录ID
     * @param nickName 昵称
     */
    public static void enterChatActivity(Activity activity, int type, String recordId, Integer isTransfer
            , String nickName, String doctorId, String familyId, ChatInfo chatInfo) {
        // Passes a ChatInfo as well, but with a type set getGroupId later overwrites its id, name
        // and conversation type.
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("type", type).putExtra("recordId", recordId)
                .putExtra("isTransfer", isTransfer).putExtra("nickName", nickName).putExtra("doctorId", doctorId)
                .putExtra("familyId", familyId).putExtra("mChatInfo", chatInfo));
    }

    /**
     * @param recordId 就诊记录ID
     */
    public static void enterChatActivity3(Activity activity, int type, String recordId, String doctorId) {
        // Passes no ChatInfo; getGroupId creates one when the group id arrives.
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("type", type).putExtra("recordId", recordId)
                .putExtra("doctorId", doctorId));
    }

    /**
     * @param familyId 家庭成员ID
     */
    public static void enterChatActivity2(Activity activity, int type, String familyId, String doctorId) {
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("type", type).putExtra("familyId", familyId)
                .putExtra("doctorId", doctorId));
    }

    /**
     * 图文问诊
     */
    public static void enterChatActivity(Activity activity, int type, String consultationAllId, String consultationName,
                                         Integer status) {
        // Passes no doctor id, so the doctor card stays hidden and no gift list is requested.
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("type", type)
                .putExtra("consultationAllId", consultationAllId)
                .putExtra("consultationName", consultationName).putExtra("status", status));
    }

    /**
     * Follow-up launch; status is also sent to the follow details screen from the right-hand
     * button.
     */
    public static void enterChatActivity(Activity activity, int status, int type, String followId, String doctorId) {
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("status", status).putExtra("type", type)
                .putExtra("followId", followId).putExtra("doctorId", doctorId));
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
    }

    @Override
    protected void initData() {
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("mChatInfo");
        nickName = getIntent().getStringExtra("nickName");
        // The defaults matter: an intent without "type" acts as type 1, visit-record chat, though
        // it asks for no group id. Without "status" it acts as status 1.
        status = getIntent().getIntExtra("status", 1);
        type = getIntent().getIntExtra("type", 1);
        isTransfer = getIntent().getIntExtra("isTransfer", 2);
        recordId = getIntent().getStringExtra("recordId");
        followId = getIntent().getStringExtra("followId");
        doctorId = getIntent().getStringExtra("doctorId");
        familyId = getIntent().getStringExtra("familyId");
        familyDoctorId = getIntent().getStringExtra("familyDoctorId");
        consultationAllId = getIntent().getStringExtra("consultationAllId");
        consultationName = getIntent().getStringExtra("consultationName");
        if (type != 4) {
            // A doctor card, when one loads, later replaces this title with the doctor's name.
            appBarFragment.setTitle(nickName);
        } else {
            appBarFragment.setTitle(consultationName);
        }

        // The doctor card and the gift list depend on the doctor id; without one the card is
        // hidden and onClick cannot be reached.
        if (doctorId != null) {
            btDoctorDetails.setVisibility(View.VISIBLE);
            presenter.getDoctorTop(doctorId);
            //获取礼物列表
            presenter.getPresentList(doctorId);
        } else {
            btDoctorDetails.setVisibility(View.GONE);
        }
        if (type != 3) {
            // Type 3 gets no details button, and onRightButtonClick has no branch for it either.
            appBarFragment.setRight(0, R.string.details, this);
        }
        // A chat given without a type opens as it is. Otherwise the first getGroupId argument is a
        // group kind that depends on type: 1→1, 2→3, 3→5, 4→2. Type 3 sends no record id, and
        // type 4 sends only the consultation id. Any other type sends no request, so the chat never
        // opens.
        if (!getIntent().hasExtra("type")) {
            chat(getIntent());
        } else if (type == 1) {
            presenter.getGroupId(1, recordId, familyId, doctorId);
        } else if (type == 2) {
            presenter.getGroupId(3, followId, familyId, doctorId);
        } else if (type == 3) {
            presenter.getGroupId(5, null, familyId, doctorId);
        } else if (type == 4) {
            presenter.getGroupId(2, consultationAllId, null, null);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the extras come from the new intent; mChatInfo, doctorId, familyId, status and type
        // keep the values set by the first launch and the callbacks, because initData does not run
        // again.
        chat(intent);
    }

    /**
     * Builds the fragment arguments from the intent extras and overlays the activity's resolved
     * doctorId, familyId, status and type. Each call replaces any fragment already in empty_view.
     * commitAllowingStateLoss lets a late callback commit after state is saved, at the cost of
     * losing that transaction if the state is restored.
     */
    protected void chat(Intent intent) {
        Bundle extras = intent.getExtras();
        if (mChatInfo != null) {
            mChatFragment = new ChatFragment();
            extras.putString("doctorId", doctorId);
            extras.putString("familyId", familyId);
            extras.putInt("status", status);
            extras.putInt("type", type);
            mChatFragment.setArguments(extras);
            extras.putSerializable("chatInfo", mChatInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @OnClick(R.id.btDoctorDetails)
    public void onClick() {
        // Uses the doctorId from the launch; the card is visible only when it is non-null.
        DoctorDetailsActivity.enterDoctorDetailsActivity(this, doctorId);
    }

    @Override
    public void onRightButtonClick() {
        if (type == 1) {
            // Types 3 and above 4 open nothing.
            AdvisoryDetailsActivity.enterAdvisoryRecordDetailsActivity(this, recordId);
        } else if (type == 2) {
            FollowDetailsActivity.enterFollowDetailsActivity(this, status, followId);
        } else if (type == 4) {
            // roomNum is still null if this is tapped before getRoomBy has answered.
            ConsultationDetailsActivity.enterConsultationDetailsActivity(this, consultationAllId, roomNum);
        }
    }

    @Override
    public void getDoctorTop(DoctorTop doctorTop) {
        if (doctorTop != null) {
            // Overrides the title set in initData, whether that was nickName or consultationName.
            appBarFragment.setTitle(doctorTop.getDoctorName());
            GlideLoadUtils.getInstance().glideLoad(mContext, doctorTop.getImgUrl(), imgUrl, 4);
            tvDoctorName.setText(doctorTop.getDoctorName());
            Utils.getSex(doctorTop.getSex(), tvSex, mContext);
            // For example, department "Surgery" and title "Chief" show as "Surgery | Chief".
            tvDepartmentName.setText(doctorTop.getDepartmentName() + " | " + doctorTop.getTitleName());
        }
    }

    @Override
    public void getRoomBy(RoomBy roomBy) {
        roomNum = roomBy.getRoomNum();
    }

    @Override
    public void getFamilyDate(MemberDetails memberDetails) {
        if (memberDetails != null) {
            this.memberDetails = memberDetails;
        }
    }

    @Override
    public void getGroupId(GroupId groupId) {
        // Type 4 keeps the status from its launch extra even when the group reports a state.
        if (groupId.getState() != null && type != 4) {
            status = groupId.getState();
        }
        // Launches without a ChatInfo get a new one here, so chat() below can attach the fragment.
        if (mChatInfo == null) {
            mChatInfo = new ChatInfo();
        }
        mChatInfo.setId(groupId.getGruopId());
        mChatInfo.setChatName(nickName);
        // group conversation
        mChatInfo.setType(2);
        if (type == 4) {
            // Uses the group id just stored to look up the room number for the consultation
            // details screen.
            presenter.getRoomByGruopId(mChatInfo.getId());
        }
        // Sets the signed-in IM user's nickname and avatar to the family member's. The result is
        // only toasted, and the chat opens without waiting for it.
        if (memberDetails != null) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setNickname(memberDetails.getPcFamilyVo().getFamilyName());
            info.setFaceUrl(memberDetails.getPcFamilyVo().getImgUrl());
            V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.show("设置成功");
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.show("设置失败");
                }
            });
        }
        // Uses the original launch intent's extras, not any intent delivered later through
        // onNewIntent.
        chat(getIntent());
    }

    @Override
    public void getPresentList(ThankGift data) {
        // Replaces the shared gift list for all instances, even with null.
        thankGifts = data;
    }
}

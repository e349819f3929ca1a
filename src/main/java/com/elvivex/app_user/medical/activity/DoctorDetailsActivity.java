/*
 * Shows one medical worker's profile page for the id passed in the intent extra from
 * enterDoctorDetailsActivity. initData sends three presenter requests (details, family members,
 * gift list), and the contract callbacks fill the header, build the family-member picker and store
 * the gift list. The four lower tabs are swapped by selectPageAt, but only after the details have
 * arrived. The chat and thank-you buttons share one member picker, and the type field records
 * which button opened it. Its confirm handler either opens a chat or runs the gift flow: gift
 * dialog, payment password, presenter request, then on giveSuccess a text message to the group id
 * received through getGroupId.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.DoctorInfoContract;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.dialog.DialogThankGift;
import com.elvivex.app_user.medical.fragment.DoctorSetTimFragment;
import com.elvivex.app_user.medical.fragment.EvaluateFragment;
import com.elvivex.app_user.medical.fragment.NoticeFragment;
import com.elvivex.app_user.medical.fragment.PersonalIntroductionFragment;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MedicalWorkersDetails;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.presenter.DoctorInfoPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailsActivity extends BaseActivity<DoctorInfoPresenter> implements DoctorInfoContract {


    /**
     * Family member names in the same order as familySelects, so a picker position is also an
     * index into familySelects; getFamilySelect clears and refills it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read from the intent extra in initData and passed to every presenter request, to the
     * appointment and evaluation tabs, and to the chat and gift actions.
     */
    String medicalWorkersId;
    @BindView(R.id.doctorImgUrl)
    ImageView doctorImgUrl;

    @BindView(R.id.btChat)
    TextView btChat;
    @BindView(R.id.btDoctorIntroduction)
    LinearLayout btDoctorIntroduction;
    @BindView(R.id.btEvaluate)
    LinearLayout btEvaluate;
    @BindView(R.id.btMake)
    LinearLayout btMake;
    @BindView(R.id.btNotice)
    LinearLayout btNotice;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvDoctorSex)
    TextView tvDoctorSex;
    @BindView(R.id.tvDoctorPhone)
    TextView tvDoctorPhone;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvCertificationStatus)
    TextView tvCertificationStatus;

    @BindView(R.id.tvDoctorIntroduction)
    TextView tvDoctorIntroduction;
    @BindView(R.id.viewDoctorIntroduction)
    View viewDoctorIntroduction;

    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.viewNotice)
    View viewNotice;


    @BindView(R.id.tvMake)
    TextView tvMake;
    @BindView(R.id.viewMake)
    View viewMake;


    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.viewEvaluate)
    View viewEvaluate;
    /**
     * Each tab fragment is created once in initFragment and reused on every later switch.
     */
    private PersonalIntroductionFragment personalIntroductionFragment;
    private NoticeFragment noticeFragment;
    private DoctorSetTimFragment doctorSetTimFragment;
    private EvaluateFragment evaluateFragment;
    /**
     * Starts at -1 so that no tab matches it and the first selectPageAt(0) goes ahead;
     * resetIndicator also reads it to decide which label to highlight.
     */
    private int currentIndex = -1;
    /**
     * Null until the first non-null details reply; selectPageAt and the appointment button check
     * it before doing anything.
     */
    private MedicalWorkersDetails workersDetails;
    private String pcFamilyDoctorId;

    /**
     * The same Bundle is passed to every tab, so keys put for one tab stay in it. For example,
     * after opening tab 0 and then tab 2 it holds doctorVo, medicalWorkersId and isCall.
     */
    private Bundle bundle;
    DialogPay dialogPay;
    private OptionsPickerView pvConsultNameOptions;
    private List<FamilySelect> familySelects;
    /**
     * Id of the member last confirmed in the picker, used for the chat or the group-id request.
     */
    private String familyId;
    /**
     * Static, so it is shared by every instance and keeps the value from the last details reply
     * after this screen closes.
     */
    public static boolean isServePersonnel = false; // 是否是医务人员

    /**
     * The extra key must match the one initData reads.
     */
    public static void enterDoctorDetailsActivity(Activity activity, String id) {
        activity.startActivity(new Intent(activity, DoctorDetailsActivity.class).putExtra("medicalWorkersId", id));
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        medicalWorkersId = getIntent().getStringExtra("medicalWorkersId");
        // The three requests are independent, and the replies come back through the contract
        // callbacks below. Tabs wait for the details reply, the picker waits for the family reply,
        // and the gift dialog waits for the gift list.
        presenter.getMedicalWorkersDetails(medicalWorkersId);
        presenter.getFamilySelect(false);
        presenter.getPresentList(medicalWorkersId);
    }

    /**
     * Runs on every details reply. The null checks keep the existing fragments, so repeated
     * replies do not replace instances that may already be attached.
     */
    private void initFragment() {
        if (personalIntroductionFragment == null)
            personalIntroductionFragment = new PersonalIntroductionFragment();


        if (noticeFragment == null)
            noticeFragment = new NoticeFragment();

        if (doctorSetTimFragment == null)
            doctorSetTimFragment = new DoctorSetTimFragment();

        if (evaluateFragment == null)
            evaluateFragment = new EvaluateFragment();

        // Opens the introduction tab. On a later reply while tab 0 is still shown, the early
        // return in selectPageAt skips it.
        selectPageAt(0);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Switches the lower content area to one of four tabs: 0 introduction, 1 notice, 2
     * appointment, 3 evaluations. It returns early when that tab is already shown, so tapping the
     * current tab neither rebuilds its arguments nor commits another transaction, and while the
     * details have not loaded, so a tab tapped before them stays closed.
     */
    private void selectPageAt(int levelIndex) {
        if (currentIndex == levelIndex || workersDetails == null) return;
        currentIndex = levelIndex;
        resetIndicator();
        // Created lazily on the first switch and kept for the life of the activity.
        if (bundle == null)
            bundle = new Bundle();


        switch (currentIndex) {
            case 0:
                bundle.putSerializable("doctorVo", workersDetails.getPcDoctorVo());
                personalIntroductionFragment.setArguments(bundle);
                switchFragment(personalIntroductionFragment).commit();
                break;

            case 1:
                bundle.putSerializable("chargeConfig", workersDetails.getPcChargeConfig());
                noticeFragment.setArguments(bundle);
                switchFragment(noticeFragment).commit();
                break;

            case 2:
                bundle.putSerializable("medicalWorkersId", medicalWorkersId);
                bundle.putSerializable("isCall", workersDetails.getPcDoctorVo().getIsCall());
                doctorSetTimFragment.setArguments(bundle);
                switchFragment(doctorSetTimFragment).commit();
                break;
            case 3:
                // Only this tab gets its id with putString under "doctorId"; the appointment tab
                // gets the same id as "medicalWorkersId".
                bundle.putString("doctorId", medicalWorkersId);
                evaluateFragment.setArguments(bundle);
                switchFragment(evaluateFragment).commit();
                break;
        }

    }

    //选中一个
    private void resetIndicator() {
        // First greys all four labels and hides all four underlines, then highlights only the
        // label at currentIndex. An index outside 0–3 leaves every tab grey.
        tvDoctorIntroduction.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        viewDoctorIntroduction.setVisibility(View.INVISIBLE);
        tvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        viewNotice.setVisibility(View.INVISIBLE);
        tvMake.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        viewMake.setVisibility(View.INVISIBLE);
        tvEvaluate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        viewEvaluate.setVisibility(View.INVISIBLE);

        switch (currentIndex) {
            case 0:
                tvDoctorIntroduction.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewDoctorIntroduction.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvNotice.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewNotice.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvMake.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewMake.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvEvaluate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewEvaluate.setVisibility(View.VISIBLE);
                break;

        }


    }

    /**
     * One handler for the back button, the four tab buttons, chat and thank-you; it branches on
     * the view id.
     */
    @OnClick({R.id.btDoctorIntroduction, R.id.btNotice, R.id.btMake, R.id.btEvaluate, R.id.btChat, R.id.fragment_appbar_btnLeft, R.id.btThankMoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_appbar_btnLeft:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btMake:
                // An isCall value of 1 means the doctor no longer takes appointments. The
                // appointment tab stays closed and only a message is shown. It also stays closed
                // before the details, or without a doctor in them.
                if (workersDetails == null || workersDetails.getPcDoctorVo() == null) return;
                if (workersDetails.getPcDoctorVo().getIsCall() == 1) {
                    showError("该医生已经停止接诊");
                    return;
                }
                selectPageAt(2);
                break;
            case R.id.btNotice:
                selectPageAt(1);
                break;
            case R.id.btDoctorIntroduction:
                selectPageAt(0);
                break;
            case R.id.btEvaluate:
                selectPageAt(3);
                break;
            case R.id.btChat:
                // isFriend comes from the details reply, and 1 opens the member picker for a chat.
                // Otherwise, including before the details arrive, the tap sends addMyDoctor, and
                // the reply arrives in addSuccess.
                if (isFriend != null && isFriend == 1) {
                    if (pvConsultNameOptions != null) {
                        pvConsultNameOptions.show();
                        // Setting type after show() still works, because the picker reads type
                        // only when a choice is confirmed.
                        type = 1;
                    }
                    return;
                }
                presenter.addMyDoctor(medicalWorkersId);
                break;
            case R.id.btThankMoney:
                // Unlike chat, this does not check isFriend. Taps before the family reply do
                // nothing, because the picker does not exist yet.
                if (pvConsultNameOptions != null) {
                    pvConsultNameOptions.show();
                    type = 2;
                }
                break;
        }
    }

    private int type; //1是发起聊天 2是发送红包
    /**
     * Built from thankGifts on the first gift flow that has a gift list, then reused. Later
     * gift-list replies do not rebuild it.
     */
    private DialogThankGift dialogThankGift;
    private ThankGift thankGifts;
    /**
     * The message chosen in the gift dialog, kept until giveSuccess uses it in the group text.
     */
    String presentMsg;

    /**
     * Set asynchronously by getGroupId and used as the target of the message in giveSuccess.
     */
    private String groupId;
    /**
     * Stays null until a details reply carries a value, and the chat button treats null as not
     * linked.
     */
    private Integer isFriend;

    /**
     * 选择家庭成员
     */
    private void initConsultNameOptionPicker() {
        //条件选择器
        pvConsultNameOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            // With no family members there is nothing to pick.
            if (familySelects.isEmpty()) return;
            // options1 is the position in list, which mirrors the order of familySelects.
            familyId = familySelects.get(options1).getId();
            if (type == 1) {
                ChatActivity.enterChatActivity2(this, 3, familyId, medicalWorkersId);
            } else {
                //获取群组id
                presenter.getGroupId(5, null, this.familyId, medicalWorkersId);

                // If the gift list has not arrived, no dialog appears, although the group id
                // request has already been sent.
                if (dialogThankGift == null && thankGifts != null)
                    dialogThankGift = new DialogThankGift(mContext, thankGifts);
                if (dialogThankGift != null) {
                    dialogThankGift.show();
                    // The listener is set again each time the dialog is shown, so it uses the
                    // current picker selection.
                    dialogThankGift.SetThankGift(new DialogThankGift.OnThankGift() {
                        @Override
                        public void recharge(double s) {

                        }

                        @Override
                        public void give(String id, String msg) {
                            presentMsg = msg;
                            // Created once and reused; the password listener is replaced on each
                            // gift.
                            if (dialogPay == null)
                                dialogPay = new DialogPay(mContext);
                            dialogPay.show();
                            dialogPay.setOnGetPayPass(new DialogPay.OnGetPayPass() {
                                @Override
                                public void getPayPass(String payPass) {
                                    // Sends the gift id, worker id and entered password. A success
                                    // reply comes back through giveSuccess.
                                    presenter.redEnvelopes(id, medicalWorkersId, payPass);
                                }
                            });
                        }
                    });
                }
            }


        }).setLayoutRes(R.layout.dialog_member, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件
                TextView tvSure = v.findViewById(R.id.tvSure);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择成员");
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData calls the select listener above with the current wheel
                        // positions, which starts the chat or gift flow before the picker closes.
                        pvConsultNameOptions.returnData();
                        pvConsultNameOptions.dismiss();
                    }
                });
                //取消按钮
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvConsultNameOptions.dismiss();
                    }
                });
            }
        })

                .setContentTextSize(20)
                .build();
        // A single-level picker, so only options1 is meaningful in the select listener.
        pvConsultNameOptions.setPicker(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // On Lollipop and later, the layout extends under the status bar and the bar is made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


    }


    @Override
    protected DoctorInfoPresenter createPresenter() {
        return new DoctorInfoPresenter(this);
    }

    @Override
    public void getMedicalWorkersDetails(MedicalWorkersDetails workersDetails) {
        // A null reply is ignored, so the tabs stay closed until a later reply has data.
        if (workersDetails == null) return;
        this.workersDetails = workersDetails;
        // The tabs are initialised before the doctor check, so they open even when the doctor part
        // is null.
        initFragment();
        if (workersDetails.getPcDoctorVo() == null)
            return;
        isServePersonnel = workersDetails.getPcDoctorVo().isServePersonnel();

        tvDoctorName.setText(workersDetails.getPcDoctorVo().getDoctorName());
        GlideLoadUtils.getInstance().glideLoad(mContext, workersDetails.getPcDoctorVo().getImgUrl(), doctorImgUrl, 4);
        if (workersDetails.getPcDoctorVo().getSex() != null)
            Utils.getSex(workersDetails.getPcDoctorVo().getSex(), tvDoctorSex, mContext);

        // The department and title are separated by three tab characters.
        tvDepartmentName.setText(workersDetails.getPcDoctorVo().getDepartmentName() + "\t\t\t" + workersDetails.getPcDoctorVo().getTitleName());

        // The star number is shown as text and also drives the rating bar below.
        tvScore.setText(workersDetails.getPcDoctorVo().getStarNum() + "");

        ratingBar.setStar(workersDetails.getPcDoctorVo().getStarNum());
        // Status 1 shows "not certified" and 2 shows "certified"; null or any other value leaves
        // the label unchanged.
        if (workersDetails.getPcDoctorVo().getCertificationStatus() != null && workersDetails.getPcDoctorVo().getCertificationStatus() == 1) {
            tvCertificationStatus.setText("未认证");
        } else if (workersDetails.getPcDoctorVo().getCertificationStatus() != null && workersDetails.getPcDoctorVo().getCertificationStatus() == 2) {

            tvCertificationStatus.setText("已认证");
        }
        // isFriend and the chat label change only when the reply includes a value; otherwise the
        // previous state stays.
        if (workersDetails.getIsFriend() != null) {
            this.isFriend = workersDetails.getIsFriend();
            pcFamilyDoctorId = workersDetails.getPcFamilyDoctorId();
            setTextChat();
        }
    }

    @Override
    public void addSuccess() {
        // Shown when addMyDoctor succeeds. The text means "sent successfully".
        ToastUtil.show("发送成功");
    }

    @Override
    public void getFamilySelect(List<FamilySelect> familySelects) {
        // A null list keeps the earlier names and picker.
        if (familySelects == null)
            return;
        this.familySelects = familySelects;
        // Clearing first keeps a repeated reply from appending duplicate names.
        if (list.size() > 0)
            list.clear();
        for (int i = 0; i < familySelects.size(); i++) {
            list.add(familySelects.get(i).getFamilyName());
        }
        // Every reply builds a new picker, which replaces the previous one in
        // pvConsultNameOptions.
        initConsultNameOptionPicker();
    }

    @Override
    public void getPresentList(ThankGift thankGifts) {
        // May be null, in which case the gift flow shows no dialog until a non-null list arrives.
        this.thankGifts = thankGifts;
    }

    @Override
    public void giveSuccess() {
        // Called after a successful redEnvelopes request. It closes the gift dialog and posts the
        // chosen gift message as text to the stored group.
        dialogThankGift.dismiss();
        String content = "送出“" + presentMsg + "”";
        // The toasts report only whether the group message was sent, not the payment, which has
        // already succeeded.
        V2TIMManager.getInstance().sendGroupTextMessage(content, groupId, 1,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        ToastUtil.show("增送成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.show("增送失败");
                    }
                });
    }

    @Override
    public void getGroupId(GroupId id) {
        // Stores the id for the group message sent after a later gift.
        groupId = id.getGruopId();
    }

    private void setTextChat() {
        // Called only right after isFriend is assigned from the reply, so the label always matches
        // the latest value.
        if (isFriend == 1) {
            btChat.setText("发起聊天");
        } else {
            btChat.setText("添加好友");
        }
    }
}

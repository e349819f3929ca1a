/*
 * Screen for sending a thank-you amount to a doctor and announcing it in a group chat. On start it
 * asks ThankMoneyPresenter for the chat group of the given family and doctor. getGroupId stores
 * that group's id and registers it as TUIKit's current group chat and message sender. When the
 * presenter delivers envelopes through getEnvelopes, a custom thank-you message is sent to that
 * group; on success the screen shows a toast and closes. The send button only checks that an
 * amount has been entered.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ThankMoneyContract;
import com.elvivex.app_user.helper.CustomHelloMessage;
import com.elvivex.app_user.model.Envelopes;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.presenter.ThankMoneyPresenter;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.dranerex.lutilmodule.view.CTextView;
import com.dranerex.lutilmodule.view.LoadingView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

public class ThankMoneyActivity extends BaseActivity<ThankMoneyPresenter> implements ThankMoneyContract {

    @BindView(R.id.btSave)
    CTextView btSave;
    @BindView(R.id.etMoney)
    EditText etMoney;
    private LoadingView dialog;
    private String doctorId;
    private String familyId;
    /**
     * Group id received in getGroupId and used as the target group by sendTipsMessage. It stays
     * null until getGroupId has run.
     */
    private String groupId;
    private GroupChatManagerKit mGroupChatManager;

    /**
     * Extras are stored under "doctorId" and "familyId", the keys that initData reads.
     */
    public static void enterThankMoneyActivity(Activity activity, String doctorId, String familyId) {
        activity.startActivity(new Intent(activity, ThankMoneyActivity.class).putExtra("doctorId", doctorId).putExtra("familyId", familyId));
    }

    @Override
    protected ThankMoneyPresenter createPresenter() {
        return new ThankMoneyPresenter(this);
    }

    @Override
    protected void initView() {
        btSave.setText(getString(R.string.send));
    }

    @Override
    protected void initData() {
        doctorId = getIntent().getStringExtra("doctorId");
        familyId = getIntent().getStringExtra("familyId");
        // The group lookup is keyed by familyId and doctorId, both read from the intent above.
        presenter.getGroupId(5, null, familyId, doctorId);
    }

    @Override
    protected void addListener() {

    }

    /**
     * The loading dialog is created on first use and reused after that.
     */
    private void showLoadingDialog() {
        if (dialog == null)
            dialog = new LoadingView(mContext);
        dialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can be called at any time.
     */
    private void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_thank_money;
    }

    @OnClick({R.id.btSave})
    public void onClickView(View  view) {
        switch (view.getId()) {
            case R.id.btSave:
                // Only checks that the field is not empty; the amount is not parsed here.
                if(TextUtils.isEmpty(etMoney.getText())){
                    ToastUtil.show("请输入金额");
                    return;
                }
                break;
        }
    }

    @Override
    public void getEnvelopes(Envelopes envelopes) {
        Gson gson = new Gson();
        // The custom message is serialized to JSON with Gson, carrying TUIKit's version and the
        // thank-you text.
        CustomHelloMessage message = new CustomHelloMessage();
        message.version = TUIKitConstants.version;
        message.msg = "感谢红包";
        V2TIMMessage v2TIMMessage = MessageInfoUtil.buildGroupCustomMessage(gson.toJson(message));
        sendTipsMessage(groupId, v2TIMMessage);
        showLoadingDialog();
    }


    private void sendTipsMessage(String groupId, V2TIMMessage v2TIMMessage) {
        // The receiver is null because the message goes to groupId. onlineUserOnly is false, so
        // members who are offline also get it.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, groupId
                , 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the dialog is closed and the error description is shown; the
                        // screen stays open.
                        closeLoadingDialog();
                        ToastUtil.show(desc);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // On success the dialog is closed, a confirmation toast is shown and the
                        // activity is finished.
                        closeLoadingDialog();
                        ToastUtil.show("发送成功");
                        AppManager.getAppManager().finishActivity();
                    }
                });
    }

    @Override
    public void getGroupId(GroupId data) {
        groupId = data.getGruopId();
        mGroupChatManager = GroupChatManagerKit.getInstance();
        GroupInfo chatInfo = new GroupInfo();
        chatInfo.setId(data.getGruopId());
        chatInfo.setType(2);
        //设置当前群聊信息
        mGroupChatManager.setCurrentChatInfo(chatInfo);
        // Makes the group chat manager, now pointing at this group, the sender TUIKit uses for
        // outgoing messages.
        TUIKitListenerManager.getInstance().setMessageSender(mGroupChatManager);
    }
}

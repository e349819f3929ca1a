/*
 * Hosts the IM chat panel for one consultation conversation and adds a paid gift action to it.
 * onCreateView reads the conversation, doctor and status arguments, then initView configures the
 * chat layout: it hides the panel for certain type and status pairs, adds the gift action, and
 * registers the forward and member-mention listeners. The gift flow runs gift dialog, then
 * pay-password dialog, then a POST to the server, and on success sends a text message into the
 * chat. The forward and mention listeners start other screens, and onActivityResult picks up their
 * results by request code (101 and 1). The lifecycle methods save the draft, mark the chat as
 * shown or hidden, stop audio, and exit the chat when the fragment is destroyed.
 */
package com.elvivex.app_user.advisory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.dialog.DialogThankGift;
import com.elvivex.app_user.helper.CustomHelloMessage;
import com.elvivex.app_user.helper.CustomHelloTIMUIController;
import com.elvivex.app_user.my.activity.RechargeActivity;
import com.elvivex.app_user.utils.DemoLog;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.forward.ForwardSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天主界面 不只用于C2C场景 以下称Chat为会话
 */
public class ChatFragment extends BaseFragment {

    /**
     * Log tag used by the forward and tips-message callbacks.
     */
    private static final String TAG = ChatFragment.class.getSimpleName();
    private ChatInfo mChatInfo;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    private View mBaseView;
    private String doctorName;
    /**
     * Sent as a query parameter of the gift payment request.
     */
    private String doctorId;
    private String familyId;
    /**
     * Together with type, decides in initView whether the chat panel is hidden.
     */
    private Integer status;
    private int type;
    private Integer consultationRecordId;
    /**
     * Both dialogs are created on first use and then reused for later clicks.
     */
    private DialogThankGift dialogThankGift;
    private DialogPay dialogPay;
    /**
     * The forward mode and message list are stored when the forward selector opens and read back
     * in onActivityResult when it returns with code 101.
     */
    private int mForwardMode;
    private List<MessageInfo> mForwardSelectMsgInfos = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before the argument check so something is always returned. Without
        // arguments initView never runs and mChatLayout stays null, which the null checks in
        // onResume, onPause and onDestroy allow for.
        mBaseView = inflater.inflate(R.layout.fragment_chat, container, false);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return mBaseView;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        doctorName = bundle.getString("doctorName");
        doctorId = bundle.getString("doctorId");

        familyId = bundle.getString("familyId");
        // Bundle.getInt returns 0 for a missing key, so absent arguments count as status 0, which
        // hides the panel for types 1, 4 and 2.
        status = bundle.getInt("status");
        type = bundle.getInt("type");
        consultationRecordId = bundle.getInt("consultationRecordId");
        initView();
        return mBaseView;
    }

    private void initView() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        mChatLayout.initDefault();

        // 传入配置对象，各组件将依根配置对象初始化默认配置
        mChatLayout.setChatInfo(mChatInfo);


        // Hidden states per type: type 1 hides for status 0 or 3, type 4 for 0, 3 or 5, and type 2
        // for 0 or 2. Any other type always stays visible. For example, type 4 with status 5 hides
        // the panel, but type 1 with status 5 does not.
        if (type == 1) {
            if (status == 0 || status == 3) {
                mChatLayout.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            if (status == 0 || status == 3 || status == 5) {
                mChatLayout.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            if (status == 0 || status == 2) {
                mChatLayout.setVisibility(View.GONE);
            }
        }
        // 获取单聊面板的标题栏
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setVisibility(View.GONE);

        InputLayout input = mChatLayout.getInputLayout();

        // The argument means "disable", so false keeps photo capture while file sending and video
        // recording are turned off.
        input.disableCaptureAction(false);
        input.disableSendFileAction(true);
        input.disableVideoRecordAction(true);

        InputMoreActionUnit more1 = new InputMoreActionUnit();
        more1.setIconResId(R.drawable.ic_red);
        more1.setTitleId(R.string.red);
        // Gift action: it opens the gift list, and choosing a gift opens the pay-password dialog,
        // whose password triggers the payment request.
        more1.setOnClickListener(more1.new OnActionClickListener() {
            @Override
            public void onClick() {

                if (dialogThankGift == null) {
                    dialogThankGift = new DialogThankGift(getContext(), ChatActivity.thankGifts);
                }
                dialogThankGift.show();
                // The gift listener is set again on every click and replaces the previous one, so
                // the callbacks always capture the current dialogs.
                dialogThankGift.SetThankGift(new DialogThankGift.OnThankGift() {
                    @Override
                    public void give(String id, String name) {
                        // The chat text is built here from the gift name so the network callback
                        // can send it after payment succeeds.
                        String presentMsg = "送出“" + name + "”";
                        if (dialogPay == null) {
                            dialogPay = new DialogPay(getContext());
                        }
                        // The pay dialog cannot be cancelled with the back key or an outside
                        // touch.
                        dialogPay.setCancelable(false);
                        dialogPay.show();
                        dialogPay.setOnGetPayPass(new DialogPay.OnGetPayPass() {
                            @Override
                            public void getPayPass(String pass) {
                                // presentId and doctorId go into the URL query along with the
                                // default user parameters, while the payment password goes only
                                // into the form body.
                                String url = Utils.getUrl(Parameters.serverUrl("https://app.example/prod-api/platform/api2/redEnvelopes"),
                                        new DefaultUserParams()
                                                .put("presentId", id)
                                                .put("doctorId", doctorId));
                                Request request = new Request.Builder()
                                        .url(url)
                                        .addHeader("token", Parameters.getToken())
                                        .addHeader("type", Parameters.type + "")
                                        .post(new FormBody.Builder().add("payPassWord", pass).build())
                                        .build();
                                // A new HTTP client is made for each payment, and the request runs
                                // asynchronously on OkHttp's thread.
                                OkHttpClient client = new OkHttpClient();
                                Call call = client.newCall(request);
                                call.enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {

                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        JSONObject jsonObject = null;
                                        try {
                                            // A body that is not valid JSON is logged and ends the
                                            // callback, so the gift and pay dialogs stay as they
                                            // are.
                                            jsonObject = new JSONObject(response.body().string());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        try {
                                            int code = jsonObject.getInt("code");
                                            String msg = jsonObject.getString("msg");
                                            // Only code 200 counts as paid: the gift text is sent
                                            // as an ordinary chat message and the gift list is
                                            // closed. Any other code shows the server's msg as a
                                            // toast.
                                            if (code == 200) {
                                                mChatLayout.sendMessage(MessageInfoUtil.buildTextMessage(presentMsg), false);
                                                dialogThankGift.dismiss();
                                            } else {
                                                ToastUtil.show(msg);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void recharge(double money) {
                        // Opens the recharge screen with the amount the gift dialog reports.
                        RechargeActivity.enterRechargeActivity(getActivity(), money);
                    }
                });


            }
        });
        input.addAction(more1);

        InputMoreActionUnit more = new InputMoreActionUnit();
        input.addAction(more);

        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(8);
        // Avatars are drawn 40 by 40 with corner radius 8.
        messageLayout.setAvatarSize(new int[]{40, 40});
        // Custom messages are drawn by the hello controller with the payload parsed by helloOf,
        // which may be null.
        messageLayout.setOnCustomMessageDrawListener((parent, info, position) ->
                CustomHelloTIMUIController.onDraw(parent, helloOf(info), position, null, info));

        // Stores the mode and selected messages, then opens the conversation picker with request
        // code 101.
        mChatLayout.setForwardSelectActivityListener((forwardMode, MessageInfoList) -> {
            mForwardMode = forwardMode;
            mForwardSelectMsgInfos = MessageInfoList;
            Intent intent = new Intent(MyApplication.instance(), ForwardSelectActivity.class);
            intent.putExtra("forward_mode", forwardMode);
            startActivityForResult(intent, 101);
        });

        // 设置点击事件
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo) {
                    return;
                }
                messageInfo.getTimMessage().getMergerElem();
            }
        });

        // When a mention is triggered, the current chat's id and name are wrapped in a GroupInfo
        // for the member picker, opened with request code 1.
        mChatLayout.getInputLayout().setStartActivityListener(() -> {
            Intent intent = new Intent(MyApplication.instance(), StartGroupMemberSelectActivity.class);
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setId(mChatInfo.getId());
            groupInfo.setChatName(mChatInfo.getChatName());
            intent.putExtra("groupInfo", groupInfo);
            startActivityForResult(intent, 1);
        });
    }

    /**
     * Shows a banner saying the user was mentioned, everyone was mentioned, or both, and hides it
     * when there is no mention.
     */
    private void updateAtInfoLayout() {
        List<V2TIMGroupAtInfo> atInfoList = mChatInfo.getAtInfoList();
        int type = getAtInfoType(atInfoList);
        switch (type) {
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(MyApplication.instance().getString(R.string.ui_at_me));
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(MyApplication.instance().getString(R.string.ui_at_all));
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(MyApplication.instance().getString(R.string.ui_at_all_me));
                break;
            default:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Merges all mention entries into one code: 1 means the user, 2 means everyone, 3 means both,
     * 0 means none or an empty list. Entries of types 1 and 2 together also give 3, and types
     * outside 1 to 3 are ignored. For example, [1, 2] gives 3 and [2, 2] gives 2.
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return 0;
        }
        boolean isAtAll = false;
        boolean isAtMe = false;
        for (V2TIMGroupAtInfo atInfo : infoList) {
            if (atInfo.getAtType() == 1) {
                isAtMe = true;
            } else if (atInfo.getAtType() == 2) {
                isAtAll = true;
            } else if (atInfo.getAtType() == 3) {
                isAtMe = true;
                isAtAll = true;
            }
        }
        if (isAtAll && isAtMe) {
            return 3;
        }
        if (isAtAll) {
            return 2;
        }
        if (isAtMe) {
            return 1;
        }
        return 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The member picker's result (code 3) inserts the chosen member's name card and id into
        // the input box. data is not null-checked on this path.
        if (requestCode == 1 && resultCode == 3) {
            String userId = data.getStringExtra("user_id_select");
            String userName = data.getStringExtra("user_namecard_select");
            mChatLayout.getInputLayout().updateInputText(userName, userId);
        } else if (requestCode == 101 && resultCode == 101) {
            if (data == null) {
                return;
            }
            // Nothing is forwarded when the stored message list is missing or empty, or when no
            // conversation was picked.
            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos.isEmpty()) {
                return;
            }

            ArrayList<ConversationBean> conversationBeans = data.getParcelableArrayListExtra("forward_select_conversation_key");
            if (conversationBeans == null || conversationBeans.isEmpty()) {
                return;
            }

            //循环选择的会话发送
            for (int i = 0; i < conversationBeans.size(); i++) {
                // The picker marks group conversations with isGroup == 1.
                boolean isGroup = conversationBeans.get(i).getIsGroup() == 1;
                String conversationId = conversationBeans.get(i).getConversationID();
                String title;
                // 类型2为群聊，其余按单聊处理
                if (mChatInfo.getType() == 2) {
                    title = mChatInfo.getId() + getString(R.string.forward_chats);
                } else {
                    title = V2TIMManager.getInstance().getLoginUser() + getString(R.string.and_text) + mChatInfo.getId() + getString(R.string.forward_chats_c2c);
                }

                boolean isSameConversation = false;
                // Flags a forward into the conversation that is already open, which is passed to
                // forwardMessage.
                if (conversationId != null && conversationId.equals(mChatInfo.getId())) {
                    isSameConversation = true;
                }

                // Each picked conversation gets its own forward call with the same messages, mode
                // and title. Results are only logged.
                mChatLayout.getChatManager().forwardMessage(mForwardSelectMsgInfos, isGroup, conversationId, title, mForwardMode, isSameConversation,
                        false, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                DemoLog.v(TAG, "sendMessage onSuccess:");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                DemoLog.v(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                            }
                        });
            }
        }
    }

    /** The custom message's payload, or null when it is not a CustomHelloMessage. */
    private static CustomHelloMessage helloOf(MessageInfo info) {
        try {
            // The custom data bytes are decoded as UTF-8 and mapped onto the payload class by
            // Gson. Malformed JSON throws JsonParseException (or its subclass), which is caught
            // below.
            return new Gson().fromJson(new String(info.getTimMessage().getCustomData(), StandardCharsets.UTF_8), CustomHelloMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Returns null rather than an empty list for null or empty input, and otherwise unwraps each
     * message's underlying IM message in the same order.
     */
    private List<V2TIMMessage> MessgeInfo2TIMMessage(List<MessageInfo> messageInfoList) {
        if (messageInfoList == null || messageInfoList.isEmpty()) {
            return null;
        }
        List<V2TIMMessage> messageList = new ArrayList<>();
        for (int i = 0; i < messageInfoList.size(); i++) {
            messageList.add(messageInfoList.get(i).getTimMessage());
        }
        return messageList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the chat manager the chat is on screen, guarded because initView may not have run.
        if (mChatLayout != null && mChatLayout.getChatManager() != null) {
            mChatLayout.getChatManager().setChatFragmentShow(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mChatLayout != null) {
            if (mChatLayout.getInputLayout() != null) {
                // The draft is saved before the chat is marked hidden, and any playing voice
                // message is stopped.
                mChatLayout.getInputLayout().setDraft();
            }
            if (mChatLayout.getChatManager() != null) {
                mChatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        // 停止音频播放
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出会话取消加载对话
        if (mChatLayout != null) {
            // Leaves the conversation so it stops loading messages once the fragment is gone.
            mChatLayout.exitChat();
        }
    }

    private void sendTipsMessage(String message, V2TIMMessage v2TIMMessage) {

        // The string argument goes into the group-ID slot with a null receiver, priority 1, not
        // online-only, and no offline push info. Send errors are shown as a toast.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, message, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String s) {
                ToastUtil.show(s);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TUIKitLog.i(TAG, "sendTipsMessage onSuccess");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


}

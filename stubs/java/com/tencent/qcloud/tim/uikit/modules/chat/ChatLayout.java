/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/** Title bar, "@" notice, message list and input bar of one conversation; built in code. */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final TextView atInfoLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatManager.isCurrentConversation(msg)) {
                // The store also reports the user's own sent messages, so they reach the list
                // through this listener rather than when they are sent.
                messageLayout.addMessage(new MessageInfo(msg));
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F3F5);
        titleBar = new TitleBarLayout(context);
        titleBar.setBackgroundColor(Color.WHITE);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        atInfoLayout = new TextView(context);
        atInfoLayout.setVisibility(GONE);
        addView(atInfoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        inputLayout.setBackgroundColor(Color.WHITE);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<MessageInfo> messages);
    }

    /** Makes the send button send the typed text to the current chat. */
    public void initDefault() {
        // Only the send handler is set in this stub; TUIKit's initDefault also sets up the title
        // bar, message list and input panel.
        inputLayout.setMessageHandler(message -> sendMessage(message, false));
    }

    /** Shows the chat's name and stored messages and follows its new messages until exitChat. */
    public void setChatInfo(ChatInfo chatInfo) {
        chatManager.setCurrentChatInfo(chatInfo);
        titleBar.setTitle(chatInfo == null ? null : chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        messageLayout.setMessages(chatManager.loadMessages());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    public void setForwardSelectActivityListener(OnForwardSelectActivityListener listener) {
        messageLayout.setForwardListener(listener);
    }

    /** May be called from any thread; a failure is shown as a toast. */
    public void sendMessage(MessageInfo message, boolean retry) {
        // retry is passed along but never used, so a message that was already sent is refused by
        // the store; TUIKit's retry resends a failed message.
        chatManager.sendMessage(message, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
    }
}

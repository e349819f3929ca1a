/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** Sends to and reads the conversation of the current ChatInfo. */
public class ChatManagerKit {
    public static final int FORWARD_MODE_ONE_BY_ONE = 0;
    public static final int FORWARD_MODE_MERGE = 1;
    private static final String MODULE = "ChatManagerKit";

    private volatile ChatInfo currentChatInfo;

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    /** Nothing here depends on whether the chat is on screen. */
    public void setChatFragmentShow(boolean show) {
    }

    public List<MessageInfo> loadMessages() {
        List<MessageInfo> result = new ArrayList<>();
        ChatInfo info = currentChatInfo;
        if (info == null || info.getId() == null) {
            return result;
        }
        String conversationID = V2TIMMessageManager.getConversationID(info.getType() == ChatInfo.TYPE_GROUP, info.getId());
        for (V2TIMMessage message : V2TIMManager.getMessageManager().getHistoryMessageList(conversationID)) {
            result.add(new MessageInfo(message));
        }
        return result;
    }

    public boolean isCurrentConversation(V2TIMMessage message) {
        ChatInfo info = currentChatInfo;
        if (info == null || info.getId() == null) {
            return false;
        }
        if (info.getType() == ChatInfo.TYPE_GROUP) {
            return info.getId().equals(message.getGroupID());
        }
        return message.getGroupID() == null && info.getId().equals(message.getUserID());
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        ChatInfo info = currentChatInfo;
        if (info == null) {
            if (callBack != null) {
                callBack.onError(MODULE, -1, "no current chat");
            }
            return;
        }
        // retry is dropped here, unlike TUIKit, where it resends a failed message.
        send(message == null ? null : message.getTimMessage(), info.getType() == ChatInfo.TYPE_GROUP, info.getId(), callBack);
    }

    /** Mode 1 sends one message titled title that stands for all of them; otherwise each is copied. */
    public void forwardMessage(List<MessageInfo> messages, boolean isGroup, String id, String title, int forwardMode,
                               boolean selfConversation, boolean retry, IUIKitCallBack callBack) {
        // selfConversation and retry are not used in this stub.
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();
        if (forwardMode == FORWARD_MODE_MERGE) {
            // The merged message carries only the title and none of the selected messages, whereas
            // TUIKit builds a merger message that contains them.
            send(manager.createMergerMessage(title), isGroup, id, callBack);
            return;
        }
        for (MessageInfo message : messages) {
            send(manager.createForwardMessage(message.getTimMessage()), isGroup, id, callBack);
        }
    }

    private void send(V2TIMMessage message, boolean isGroup, String id, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().sendMessage(message, isGroup ? null : id, isGroup ? id : null, 1, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callBack != null) {
                            callBack.onSuccess(new MessageInfo(sent));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(MODULE, code, desc);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}

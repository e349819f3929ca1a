/** Stand-in for the Tencent IM SDK v2 API (the served build needs Android native code and Tencent's server): only the members this app calls, kept in memory in one process. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The message store: each conversation's messages in the order they were sent. */
public class V2TIMMessageManager {
    public static final String GROUP_PREFIX = "group_";
    public static final String C2C_PREFIX = "c2c_";
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;

    private final Map<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long lastId;

    V2TIMMessageManager() {
    }

    public static String getConversationID(boolean isGroup, String id) {
        return (isGroup ? GROUP_PREFIX : C2C_PREFIX) + id;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, data, null);
    }

    public V2TIMMessage createMergerMessage(String title) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER, null, null, new V2TIMMergerElem(title));
    }

    /** An unsent copy of a message's content. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return new V2TIMMessage(message.getElemType(), message.getText(), message.getCustomData(), message.getMergerElem());
    }

    /** Sends to groupID when it is set, otherwise to the user receiver. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo are ignored here, and onProgress is never
        // called, unlike the real SDK, which uses these options and can report progress.
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean signedIn = V2TIMManager.getInstance().getLoginUser() != null;
        String error = signedIn ? invalidReason(message, receiver, groupID) : "not logged in";
        if (error != null) {
            int code = signedIn ? ERR_INVALID_PARAMETERS : ERR_NOT_LOGGED_IN;
            V2TIMManager.post(() -> {
                if (callback != null) {
                    callback.onError(code, error);
                }
            });
            return null;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        boolean isGroup = groupID != null && !groupID.isEmpty();
        synchronized (this) {
            message.msgID = String.valueOf(++lastId);
            message.sender = manager.getLoginUser();
            message.nickName = manager.getSelfNickName();
            message.groupID = isGroup ? groupID : null;
            message.userID = isGroup ? null : receiver;
            message.timestamp = System.currentTimeMillis() / 1000;
            String key = getConversationID(isGroup, isGroup ? groupID : receiver);
            List<V2TIMMessage> list = conversations.get(key);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(key, list);
            }
            list.add(message);
        }
        // Listeners here also hear about messages this user sent, because the store only echoes
        // them back; the real SDK gives onRecvNewMessage the messages that arrive from others.
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
        return message.msgID;
    }

    private String invalidReason(V2TIMMessage message, String receiver, String groupID) {
        if (message == null) {
            return "message is null";
        }
        if (message.msgID != null) {
            return "message was already sent";
        }
        if ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            return "no receiver";
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getText() == null || message.getText().isEmpty() ? "text is empty" : null;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return message.getCustomData() == null || message.getCustomData().length == 0 ? "data is empty" : null;
            default:
                return null;
        }
    }

    public synchronized List<V2TIMMessage> getHistoryMessageList(String conversationID) {
        List<V2TIMMessage> list = conversations.get(conversationID);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized List<String> getConversationIDList() {
        return new ArrayList<>(conversations.keySet());
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }
}

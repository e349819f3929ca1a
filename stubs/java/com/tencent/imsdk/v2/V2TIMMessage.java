/** Stand-in for the Tencent IM SDK v2 API (the served build needs Android native code and Tencent's server): only the members this app calls, kept in memory in one process. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_MERGER = 12;

    private final int elemType;
    private final String text;
    private final byte[] customData;
    private final V2TIMMergerElem mergerElem;
    String msgID;
    String sender;
    String nickName;
    String userID;
    String groupID;
    long timestamp;

    V2TIMMessage(int elemType, String text, byte[] customData, V2TIMMergerElem mergerElem) {
        this.elemType = elemType;
        this.text = text;
        this.customData = customData;
        this.mergerElem = mergerElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /** The C2C peer; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return elemType;
    }

    public String getText() {
        return text;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public V2TIMMergerElem getMergerElem() {
        return mergerElem;
    }
}

/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatManagerKit;

public class TUIKitListenerManager {
    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();
    private ChatManagerKit messageSender;

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public void setMessageSender(ChatManagerKit messageSender) {
        this.messageSender = messageSender;
    }
}

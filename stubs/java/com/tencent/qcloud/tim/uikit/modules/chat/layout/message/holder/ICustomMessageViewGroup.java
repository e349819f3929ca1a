/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** The bubble of one message row, which a custom message draws its own view into. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}

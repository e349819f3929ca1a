/** Stand-in for Tencent's TUIKitLive library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class TUIKitLive {
    /** The context given to TUIKit.init; null before it. */
    public static Context getAppContext() {
        return TUIKit.getAppContext();
    }
}

/*
 * Sends verbose-level messages straight to Android's Log under the caller's tag.
 */
package com.elvivex.app_user.utils;

import android.util.Log;

public class DemoLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}

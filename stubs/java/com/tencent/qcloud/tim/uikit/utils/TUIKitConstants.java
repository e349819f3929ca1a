/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    public static int version = 4;
}

package com.elvivex.app_user.utils;

import android.os.SystemClock;

/**
 * Tells a second tap within half a second from a real one, so a button acts once.
 */
public class ButtonUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}

package com.elvivex.app_user.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;

/**
 * Values every request sends, and the server address setting.
 */
public class Parameters {
    /**
     * The client type every request sends: this is the user app.
     */
    public static int type = 1;

    /**
     * The one server setting: when the system property "app.server" holds a base address (such as
     * http://127.0.0.1:8080/), every server address the app names is sent there instead.
     */
    public static String serverUrl(String address) {
        String server = System.getProperty("app.server");
        return server == null ? address : address.replaceFirst("^https?://[^/]+/", server);
    }

    /**
     * The signed-in user's token, or null when nobody is signed in.
     */
    public static String getToken() {
        return MyApplication.userLogin == null ? null : MyApplication.userLogin.getToken();
    }

    public static void initSwipeRefreshColor(SwipeRefreshLayout swipeRefresh, Context context) {
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_408EFF));
    }

    /**
     * Ends the pull-to-refresh animation once a page has arrived.
     */
    public static void isWipeRefresh(SwipeRefreshLayout swipeRefresh) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }
}

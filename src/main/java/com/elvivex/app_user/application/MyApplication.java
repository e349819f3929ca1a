/*
 * Sets up app-wide state in onCreate and exposes it through static fields: the preferences file,
 * the WeChat API, the IM kit and the signed-in user. The user is read from preferences at start
 * and written by saveUser. Both use Base64 of the user's Gson JSON under the same key, so the two
 * must stay in step.
 */
package com.elvivex.app_user.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dranerex.lutilmodule.utils.ToastUtil;
import com.elvivex.app_user.model.UserLogin;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.nio.charset.StandardCharsets;

/**
 * The app: its preferences, the signed-in user (kept across starts under "ub64") and the WeChat
 * API.
 */
public class MyApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int IM_SDK_APP_ID = 0;

    public static UserLogin userLogin;
    public static SharedPreferences preferences;
    public static IWXAPI api;
    /**
     * 1 hides the expert-consultation, doctor, reservation and recharge entries.
     */
    public static int concealType;
    public static Context mContext;
    public static ChatInfo mChatInfo;
    private static MyApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static Context instance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mContext = this;
        preferences = getSharedPreferences("app_user", MODE_PRIVATE);
        ToastUtil.init(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        TUIKit.init(this, IM_SDK_APP_ID);
        // With no stored entry, userLogin stays null, which callers such as MainActivity check
        // before use.
        String saved = preferences.getString("ub64", null);
        userLogin = saved == null ? null
                : new Gson().fromJson(new String(Base64.decode(saved, Base64.NO_WRAP), StandardCharsets.UTF_8), UserLogin.class);
    }

    public static void saveUser() {
        String json = new Gson().toJson(userLogin);
        // NO_WRAP here matches the decode flag in onCreate; apply writes to disk asynchronously.
        preferences.edit().putString("ub64", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).apply();
    }
}

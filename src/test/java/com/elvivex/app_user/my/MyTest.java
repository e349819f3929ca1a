package com.elvivex.app_user.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;
import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.ApiServer;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the "my" tab's screens. */
abstract class MyTest extends AppTest {

    /** The stand-in's record of the signed-in seed account. */
    static JsonObject account() {
        return server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Whether the stand-in lets this account and password in, as the password login screen asks. */
    static boolean logsIn(String account, String password) {
        ApiServer api = ApiRetrofit.getInstance().getApiService();
        api.getCaptchaImage(account).blockingFirst();
        return api.userLogin(account, Utils.md5(password), Parameters.type, server.captchaCode(account), "test")
                .blockingFirst().getToken() != null;
    }

    /** Puts a WeChat API in place that keeps what the app sends to WeChat. */
    static List<BaseReq> sentToWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        return sent;
    }

    /** Clicks, then lets a second apart so the next tap is not taken for a double click. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The item view at a position once the list has laid it out. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the given one started last, created and shown; it must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the latest toast says text. */
    static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps trigger until a dialog holding viewId shows: the screen may still be loading what it offers. */
    static Dialog dialogAfter(View trigger, int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            trigger.performClick();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Turns a picker dialog's first wheel to a row and confirms. */
    static void pick(Dialog picker, int row) {
        first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(row);
        tap(picker.findViewById(R.id.tvSure));
    }
}

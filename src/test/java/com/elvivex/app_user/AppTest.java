package com.elvivex.app_user;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.ApiServer;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;
import com.elvivex.stub.StubServer;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, fresh from its seed
 * for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static int port;

    @Before
    public void startServer() throws Exception {
        // Tap guards are static and outlive a test: ButterKnife's re-enables itself on a later
        // main-looper turn, and ButtonUtils remembers the previous test's clock.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", -1000L);
        // The picture selector opens once per real-time interval: an earlier test's pick may be
        // that recent.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // A fresh EventBus, as in a new app process: screens of earlier tests are never destroyed
        // and would still take what is posted on the old one.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        if (server == null) {
            server = new StubServer();
            String base = server.start();
            port = Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"));
            System.setProperty("app.server", base);
        } else {
            server.stop();
            server.start(port);
        }
    }

    /**
     * Signs the seed's first account in through the server's captcha and login, as the password
     * login screen does, and keeps it as MyApplication does.
     */
    public static UserLogin signIn() {
        ApiServer api = ApiRetrofit.getInstance().getApiService();
        api.getCaptchaImage("13800000001").blockingFirst();
        MyApplication.userLogin = api.userLogin("13800000001", Utils.md5("123456"), Parameters.type,
                server.captchaCode("13800000001"), "test").blockingFirst();
        MyApplication.saveUser();
        return MyApplication.userLogin;
    }

    /**
     * Lets the main looper run, with the clock moving on, until done holds: requests run on
     * background threads and answer on the main thread.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Adds copies of a seed record at the end of its list, so that a list comes in two pages. */
    public static void copies(String list, int index, int count) {
        JsonArray all = server.state().getAsJsonArray(list);
        for (int i = 0; i < count; i++) all.add(all.get(index).deepCopy());
    }

    /** The first view of this type in a view tree, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Every text a view tree shows, one per line.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}

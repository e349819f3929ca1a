package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.utils.ButtonUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A user's hands on the login screens. */
public abstract class LoginTest extends AppTest {

    /**
     * No toast yet: the app's start shows an empty one.
     */
    @Before
    public void freshStart() {
        ShadowToast.reset();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps a view a second after any earlier tap, as a user does: ButtonUtils and ButterKnife
     * ignore taps that follow too closely.
     */
    static void tap(Activity a, int id) {
        ButtonUtils.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowToast.reset();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the screen started, once it started one or showed a message. */
    static Intent nextScreen(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return shadowOf(a).getNextStartedActivity();
    }

    static boolean isMain(Intent intent) {
        return intent != null && intent.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    /** Logs in on the password screen with a fresh captcha, read from the server when code is null. */
    static PasswordLoginActivity passwordLogin(String account, String password, String code) {
        PasswordLoginActivity a = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(a, R.id.etAccount, account);
        tap(a, R.id.btGetGraphic);
        waitUntil(() -> a.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        type(a, R.id.etNumber, code != null ? code : server.captchaCode(account));
        type(a, R.id.etPassword, password);
        tap(a, R.id.ivSelect);
        tap(a, R.id.btLogin);
        return a;
    }

    /** The message of a refused login, once the screen has drawn the new captcha it asks for. */
    static String refusal(PasswordLoginActivity screen) {
        ImageView captcha = screen.findViewById(R.id.image);
        Drawable shown = captcha.getDrawable();
        assertNull(nextScreen(screen));
        String msg = ShadowToast.getTextOfLatestToast();
        waitUntil(() -> captcha.getDrawable() != shown);
        return msg;
    }
}

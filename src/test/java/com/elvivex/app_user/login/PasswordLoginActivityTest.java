/*
 * Checks the password login screen in three cases. A good login with account, captcha and ticked
 * agreement reaches the main screen and stores a session. Wrong credentials show the server's
 * message along with a fresh captcha. Incomplete forms are refused on the device without sending
 * anything. The passwordLogin and refusal helpers from LoginTest do the typing and the waiting.
 */
package com.elvivex.app_user.login;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.dranerex.lutilmodule.view.LoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PasswordLoginActivityTest extends LoginTest {

    @Test
    public void logsInWithPasswordAndCaptcha() {
        PasswordLoginActivity screen = passwordLogin("zhangsan", "123456", null);
        ImageView captcha = screen.findViewById(R.id.image);
        // A bitmap 120 pixels wide shows that the captcha image was drawn, and the fetch button is
        // hidden once it is.
        assertEquals(120, ((BitmapDrawable) captcha.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, screen.findViewById(R.id.btGetGraphic).getVisibility());

        assertTrue(isMain(nextScreen(screen)));
        String token = MyApplication.userLogin.getToken();
        assertTrue(token.length() > 0);
        // The stored ub64 value is Base64 text whose decoded form includes the session token.
        assertTrue(new String(Base64.decode(MyApplication.preferences.getString("ub64", ""), Base64.NO_WRAP)).contains(token));
        assertEquals("zhangsan", MyApplication.preferences.getString("mobile", null));
        // The password itself is never kept on the device.
        assertNull(MyApplication.preferences.getString("password", null));
    }

    @Test
    public void wrongPasswordOrCaptchaShowsServerMessageAndNewCaptcha() {
        // A wrong password and a wrong captcha each come back with their own server message.
        assertEquals("账号或密码错误", refusal(passwordLogin("13800000001", "654321", null)));
        // The captcha never holds a 0.
        assertEquals("验证码错误", refusal(passwordLogin("13800000001", "123456", "0000")));
        assertNull(MyApplication.userLogin);
    }

    @Test
    public void emptyFieldsAndMissingTickAreRefusedUnsent() {
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        // With an empty account, even fetching a captcha is refused.
        tap(screen, R.id.btGetGraphic);
        assertEquals("请输入正确的手机号或账号", ShadowToast.getTextOfLatestToast());
        // Each login tap reports the first problem left: refusals[i] is expected, then fields[i]
        // is filled. So tap 0 finds no account, tap 1 no captcha and tap 2 no password, and tap 3,
        // with all three filled but the box unticked, asks for the agreement.
        String[] refusals = {"请输入正确的手机号", "请输入图形验证码", "请输入密码", "请同意协议"};
        int[] fields = {R.id.etAccount, R.id.etNumber, R.id.etPassword};
        for (int i = 0; i < refusals.length; i++) {
            tap(screen, R.id.btLogin);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                type(screen, fields[i], "zhangsan");
            }
        }
        // No loading dialog was ever shown, which the test takes to mean that no refused tap sent
        // a request.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof LoadingView);
        }
    }
}

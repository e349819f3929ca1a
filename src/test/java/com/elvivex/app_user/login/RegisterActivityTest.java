/*
 * Tests the registration screen in its two modes. Without an openid it registers and returns to
 * the password login; with one it registers, binds that WeChat openid to the new mobile and logs
 * straight in. The register helper fills the whole form using the SMS code the server issued for
 * the number. The last test checks that local and server-side refusals leave the account list at
 * its starting size.
 */
package com.elvivex.app_user.login;

import android.content.Intent;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends LoginTest {
    private static final String MOBILE = "13700000003";

    /** Fills the form with the code the server sent and taps register. */
    private static RegisterActivity register(String openid, String mobile, String password, String again) {
        // A null openid still puts the key into the intent, and the screen then shows the plain
        // registration title.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("openid", openid)).setup().get();
        type(screen, R.id.etMobile, mobile);
        tap(screen, R.id.btGetCode);
        // Waits until the server has recorded a code for this mobile, since the form needs the
        // real value.
        waitUntil(() -> server.smsCode(mobile) != null);
        type(screen, R.id.etCode, server.smsCode(mobile));
        type(screen, R.id.etPassword, password);
        type(screen, R.id.etPasswordAgain, again);
        tap(screen, R.id.ivSelect);
        tap(screen, R.id.btRegister);
        return screen;
    }

    @Test
    public void registersThenLogsInOnThePasswordScreen() {
        RegisterActivity screen = register(null, MOBILE, "abc123", "abc123");
        // In plain mode the title reads user registration.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("用户注册"));
        Intent next = nextScreen(screen);
        // A plain registration goes back to the password login, not to the main screen, and a new
        // login must then be done there.
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Intent main = nextScreen(passwordLogin(MOBILE, "abc123", null));
        assertTrue(isMain(main));
        // A new account is asked to complete its profile.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // MainActivity redirects a freshly registered account to CompleteInfoActivity as its first
        // started activity.
        assertEquals(CompleteInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withWeChatOpenidBindsThePhoneAndLogsIn() {
        RegisterActivity screen = register("wx_lisi", MOBILE, "abc123", "abc123");
        // With an openid, the title becomes register-and-bind.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("注册并绑定"));
        assertTrue(isMain(nextScreen(screen)));
        // The server account for the mobile now carries the openid it was registered with.
        assertEquals("wx_lisi", server.accountBy("mobile", MOBILE).get("openid").getAsString());
        assertTrue(MyApplication.userLogin.getToken().length() > 0);
    }

    @Test
    public void mismatchedPasswordsAndTakenMobileAreRefused() {
        // Mismatched passwords are refused with a toast, and no next screen is opened.
        assertNull(nextScreen(register(null, MOBILE, "abc123", "abc124")));
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        // 13800000001 already has an account, so the server refuses to register it again.
        assertNull(nextScreen(register(null, "13800000001", "abc123", "abc123")));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt added to the server's two accounts.
        assertEquals(2, server.accounts().size());
    }
}

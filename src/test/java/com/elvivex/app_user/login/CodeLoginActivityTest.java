/*
 * Drives the SMS-code login screen the way a user does: it types a mobile number, taps for a code,
 * enters the code and logs in, using helpers inherited from LoginTest. sendCode builds a fresh
 * screen for each attempt, and the code the server issued is read back by mobile number. The first
 * test follows a good login to the main screen, and the second checks that a short number and a
 * wrong code are both refused without a session.
 */
package com.elvivex.app_user.login;

import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CodeLoginActivityTest extends LoginTest {
    private static final String MOBILE = "13800000001";

    /**
     * Builds a new, fully set-up screen, types the number and taps get-code; tap idles the main
     * looper, so a local validation toast is already shown on return, while the send reply may
     * still be pending.
     */
    private static CodeLoginActivity sendCode(String mobile) {
        CodeLoginActivity screen = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        type(screen, R.id.etMobile, mobile);
        tap(screen, R.id.btGetCode);
        return screen;
    }

    @Test
    public void logsInWithSmsCode() {
        CodeLoginActivity screen = sendCode(MOBILE);
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView getCode = screen.findViewById(R.id.btGetCode);
        // After a good send, the countdown text replaces the button label, and the button is not
        // clickable while it runs.
        waitUntil(() -> getCode.getText().toString().endsWith("秒后重新发送"));
        assertFalse(getCode.isClickable());

        // Reads the code the server issued for this mobile, so the test depends on no fixed value.
        type(screen, R.id.etCode, server.smsCode(MOBILE));
        tap(screen, R.id.ivSelect);
        tap(screen, R.id.btLogin);
        assertTrue(isMain(nextScreen(screen)));
        assertTrue(MyApplication.userLogin.getToken().length() > 0);
        assertEquals(MOBILE, MyApplication.preferences.getString("mobile", null));
    }

    @Test
    public void invalidMobileAndWrongCodeAreRefused() {
        // Seven digits fail the mobile check, so get-code and login both show the same refusal.
        CodeLoginActivity screen = sendCode("1380000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.btLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        screen = sendCode(MOBILE);
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Codes run from 100000 to 999999.
        type(screen, R.id.etCode, "000000");
        tap(screen, R.id.ivSelect);
        tap(screen, R.id.btLogin);
        // nextScreen waits for either a toast or a started activity; null here means the wrong
        // code produced only a message.
        assertNull(nextScreen(screen));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // userLogin is still null, so the refused attempt stored no session.
        assertNull(MyApplication.userLogin);
    }
}

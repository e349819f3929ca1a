/*
 * Walks the forgotten-password path across three screens. The password login screen opens the
 * phone verification screen with type 3, and that screen, after a correct SMS code, opens the
 * password change screen with type 1 and the user id. Each step builds the next activity from the
 * intent the previous one started. A wrong code is tried first to check that it does not block the
 * right one, and at the end only the new password logs in.
 */
package com.elvivex.app_user.login;

import android.content.Intent;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.ModifyPasswordActivity;
import com.elvivex.app_user.my.activity.ReplacePhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotPasswordTest extends LoginTest {
    private static final String MOBILE = "13800000001";

    @Test
    public void resetsThePasswordBySmsCode() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        // The forgot-password button opens the verification screen rather than a screen of its
        // own.
        tap(login, R.id.btForgePass);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("type", 0));

        ReplacePhoneActivity verify = Robolectric.buildActivity(ReplacePhoneActivity.class, next).setup().get();
        type(verify, R.id.etPhone, MOBILE);
        tap(verify, R.id.btGetCode);
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that surely differs from the issued one: 111111 if the server's code
        // happens to be 000000, and 000000 otherwise.
        type(verify, R.id.etPhoneCode, "000000".equals(server.smsCode(MOBILE)) ? "111111" : "000000");
        tap(verify, R.id.tvNextStep);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code, the right one still goes on as a first try does.
        type(verify, R.id.etPhoneCode, server.smsCode(MOBILE));
        tap(verify, R.id.tvNextStep);
        next = nextScreen(verify);
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(1, next.getIntExtra("userId", 0));
        // The verification screen closes itself as it hands on to the change screen.
        assertTrue(verify.isFinishing());

        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
        type(modify, R.id.etNewPass, "654321");
        type(modify, R.id.etNewPass2, "654321");
        tap(modify, R.id.btConfirmChange);
        // The change screen finishes once the server accepts the new password.
        waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Retrieving (type 1) goes back to the login screen rather than to ModifySuccessActivity.
        assertNull(shadowOf(modify).getNextStartedActivity());

        // The old password is now refused and the new one reaches the main screen; each
        // passwordLogin call fetches its own captcha.
        assertEquals("账号或密码错误", refusal(passwordLogin(MOBILE, "123456", null)));
        assertTrue(isMain(nextScreen(passwordLogin(MOBILE, "654321", null))));
    }
}

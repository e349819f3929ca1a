/*
 * Checks that each agreement link opens UserAgreementActivity with the right title and a body
 * loaded from assets. link taps a button and returns the intent it started, and opens builds the
 * agreement screen from that intent and checks it.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elvivex.app_user.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserAgreementActivityTest extends LoginTest {

    /** Opens the agreement the link starts and checks its title and the text from assets. */
    private static void opens(Intent intent, String title, String heading) {
        Activity screen = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        // texts collects all text under the app bar, so the title is found wherever it sits.
        assertTrue(texts(screen.findViewById(R.id.appbar)).contains(title));
        String text = ((TextView) screen.findViewById(R.id.tvContent)).getText().toString();
        // The body must start with the expected heading and run past 200 characters, so an empty
        // or stub text fails; the message shows the text when it does.
        assertTrue(text, text.startsWith(heading) && text.length() > 200);
    }

    private static Intent link(Activity from, int id) {
        tap(from, id);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void showsEachAgreementFromAssets() {
        Activity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        opens(link(login, R.id.btUserAgreement), "用户协议", "用户协议");
        opens(link(login, R.id.btPrivacyAgreement), "隐私协议", "隐私政策");
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The register screen's link has its own title but shows the same user agreement text.
        opens(link(register, R.id.btUserAgreement), "注册协议", "用户协议");
        // Type 4 is BindDeviceActivity's link.
        opens(new Intent().putExtra("type", 4), "设备使用协议", "设备服务协议");
    }
}

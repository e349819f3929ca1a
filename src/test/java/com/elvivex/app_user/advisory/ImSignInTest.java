/*
 * Checks that opening MainActivity signs the app user into the IM SDK. It also checks that the
 * settings quit button signs out of both the app and IM and then opens SelectLoginActivity.
 * imSignIn is shared with the chat tests as their setup.
 */
package com.elvivex.app_user.advisory;

import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.elvivex.app_user.my.activity.SettingActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ImSignInTest extends AppTest {

    /** Opens the home shell, which signs the user into the IM service with the server's account. */
    static void imSignIn() {
        // App sign-in must come first. MainActivity is built only to trigger the IM login, and its
        // controller is discarded.
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> V2TIMManager.getInstance().getLoginUser() != null);
    }

    @Test
    public void homeSignsIntoImAndSettingsSignsOut() {
        imSignIn();
        assertEquals("user1", V2TIMManager.getInstance().getLoginUser());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btQuitLogin).performClick();
        // The app logout (userLogin cleared) and the IM logout are awaited separately, because
        // either may complete after the other.
        waitUntil(() -> MyApplication.userLogin == null);
        waitUntil(() -> V2TIMManager.getInstance().getLoginUser() == null);
        assertEquals(SelectLoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}

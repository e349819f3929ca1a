/*
 * Checks that a signed-in user's main screen finishes its startup requests, logs into the chat SDK
 * as the seed account, asks for no profile completion, and that each of the five tabs loads its
 * data from the test server.
 */
package com.elvivex.app_user;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void startCallsLandAndEachTabShowsItsData() {
        signIn();
        // Cleared so the wait below proves this launch fetched the version again.
        MainActivity.versionData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> MainActivity.versionData != null && V2TIMManager.getInstance().getLoginUser() != null);
        assertEquals("user1", V2TIMManager.getInstance().getLoginUser());
        // A complete profile is not asked for.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Home: a family member; hospitals; doctors; chat: a doctor's last message; my: the nickname.
        String[] shown = {"张建国", "市第一人民医院", "李明", "记得按时服药", "张三"};
        LinearLayout tabBar = main.findViewById(R.id.tabBar);
        View container = main.findViewById(R.id.flContainer);
        for (int i = 0; i < shown.length; i++) {
            // Tab i of the bar is tapped, and its screen must show the matching expected text
            // within the wait's ten seconds.
            tabBar.getChildAt(i).performClick();
            String text = shown[i];
            waitUntil(() -> texts(container).contains(text));
        }
    }
}

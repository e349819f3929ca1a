/*
 * Tests the thank-you money screen, which is opened through its static enter method from a plain
 * activity. The first test logs the chat SDK in and checks that saving with no amount shows a
 * toast. It then feeds an empty Envelopes and expects a custom message naming the red business id
 * to be the last one in the doctor's group, after which the screen finishes. The second test logs
 * the SDK out so sending fails, and expects the failure toast with no loading dialog left showing.
 */
package com.elvivex.app_user.medical;

import android.app.Activity;

import com.dranerex.lutilmodule.view.LoadingView;
import com.elvivex.app_user.R;
import com.elvivex.app_user.medical.activity.ThankMoneyActivity;
import com.elvivex.app_user.model.Envelopes;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Nothing opens this screen; it is entered by its own enter method. */
public class ThankMoneyTest extends MedicalTestBase {

    @Test
    public void sendsTheThankYouMessageToTheDoctorsGroup() {
        signIn();
        V2TIMManager.getInstance().login("1", "sig", null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Both ids are "101"; next() then checks that this call started ThankMoneyActivity and
        // builds the activity from that intent.
        ThankMoneyActivity.enterThankMoneyActivity(from, "101", "101");
        ThankMoneyActivity thanks = next(from, ThankMoneyActivity.class);
        // The groupId field, read by reflection, must be set before any message can be addressed
        // to the group.
        waitUntil(() -> ReflectionHelpers.getField(thanks, "groupId") != null);

        thanks.findViewById(R.id.btSave).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // Calls getEnvelopes directly with an empty Envelopes, so the send path runs without a
        // payment step.
        thanks.getEnvelopes(new Envelopes());
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String group = ReflectionHelpers.getField(thanks, "groupId");
        List<V2TIMMessage> chat = V2TIMManager.getMessageManager().getHistoryMessageList(V2TIMMessageManager.getConversationID(true, group));
        // The custom data is JSON as UTF-8 bytes; decoding it lets the test look for the business
        // id and the message text.
        String hello = new String(chat.get(chat.size() - 1).getCustomData(), StandardCharsets.UTF_8);
        assertTrue(hello, hello.contains("\"businessID\":\"red\"") && hello.contains("感谢红包"));
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void aThankYouMessageThatFailsClosesTheLoadingDialog() {
        signIn();
        V2TIMManager.getInstance().logout(null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ThankMoneyActivity.enterThankMoneyActivity(from, "101", "101");
        ThankMoneyActivity thanks = next(from, ThankMoneyActivity.class);
        waitUntil(() -> ReflectionHelpers.getField(thanks, "groupId") != null);
        thanks.getEnvelopes(new Envelopes());
        // The toast carries the SDK's error text, and the loading dialog must be gone afterwards.
        waitUntil(() -> "not logged in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown(LoadingView.class));
    }
}

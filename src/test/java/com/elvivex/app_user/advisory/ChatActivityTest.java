/*
 * Drives the chat screen through Robolectric against the test server and the IM SDK. Each test
 * signs into IM first. A blank caller activity then invokes one of ChatActivity's enter methods,
 * and the ChatActivity is built from the intent that caller started. Helpers read what the chat
 * shows, count the messages the IM message manager keeps for a group conversation, and capture the
 * intent started by the app-bar right button. The tests cover sending text, an ended consultation,
 * paying for a gift with the pay-password dialog, a non-JSON error reply, a prepared ChatInfo, and
 * expert-group and family-doctor chats.
 */
package com.elvivex.app_user.advisory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.home.activity.AdvisoryDetailsActivity;
import com.elvivex.app_user.home.activity.ConsultationDetailsActivity;
import com.elvivex.app_user.home.activity.FollowDetailsActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.utils.Utils;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import static com.elvivex.app_user.advisory.AdvisoryFragmentTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatActivityTest extends AppTest {

    /** Starts the chat as its caller does and waits until the conversation is on screen. */
    private static ChatActivity open(Consumer<Activity> enter) {
        // A plain Activity serves as the caller, so the enter method's startActivity call is only
        // recorded by its shadow. That recorded intent is then replayed into a real ChatActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        enter.accept(caller);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // setup() can return before the chat layout is present, so callers may touch
        // R.id.chat_layout only after this wait passes.
        waitUntil(() -> chat.findViewById(R.id.chat_layout) != null);
        return chat;
    }

    /**
     * Depth-first search that returns the first view of the given type whose text equals text; a
     * null text matches any view of that type. The cast to TextView means a non-null text works
     * only for TextView subclasses such as Button and EditText. Returns null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs a layout pass before reading, then gathers every text under the chat layout into one
     * string that the tests search with contains.
     */
    private static String shown(ChatActivity chat) {
        layout(chat);
        return texts(chat.findViewById(R.id.chat_layout));
    }

    /**
     * The true argument builds a group conversation ID. Comparing this count before and after a
     * send shows whether the message was stored.
     */
    private static int stored(String groupId) {
        return V2TIMManager.getMessageManager().getHistoryMessageList(V2TIMMessageManager.getConversationID(true, groupId)).size();
    }

    /**
     * Returns the intent that the tap started, or null if it started none. Each call takes that
     * intent off the shadow's queue, so a second call will not see it again.
     */
    private static Intent rightButton(ChatActivity chat) {
        chat.findViewById(R.id.fragment_appbar_btnRight).performClick();
        return shadowOf(chat).getNextStartedActivity();
    }

    @Test
    public void typedTextIsSentShownAndKeptForTheVisitChat() {
        ImSignInTest.imSignIn();
        Consumer<Activity> visit = a -> ChatActivity.enterChatActivity(a, 1, "301", 1, "李明", "101", "101", new ChatInfo());
        ChatActivity chat = open(visit);
        waitUntil(() -> "李明".equals(((TextView) chat.findViewById(R.id.tvDoctorName)).getText().toString()));
        int before = stored("@TGS#visit301");
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        Button send = find(chatLayout, Button.class, "发送");
        // The first tap is made with the input still empty. The before + 1 check below shows that
        // this tap stores nothing.
        send.performClick();
        find(chatLayout, EditText.class, null).setText("医生您好，胸口还是有点闷");
        send.performClick();
        waitUntil(() -> shown(chat).contains("医生您好，胸口还是有点闷"));
        // Exactly one new stored message, the typed one, even though the send button was tapped
        // twice.
        assertEquals(before + 1, stored("@TGS#visit301"));
        assertEquals(AdvisoryDetailsActivity.class.getName(), rightButton(chat).getComponent().getClassName());

        chat.finish();
        // Reopening the same visit after finish must still show the earlier text, so it has to
        // come from the IM history.
        ChatActivity again = open(visit);
        assertTrue(shown(again).contains("医生您好，胸口还是有点闷"));

        // After logout the send must fail with a toast, and the stored count stays at before + 1.
        TUIKit.logout(null);
        ChatLayout againLayout = again.findViewById(R.id.chat_layout);
        find(againLayout, EditText.class, null).setText("还在吗");
        find(againLayout, Button.class, "发送").performClick();
        waitUntil(() -> "not logged in".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, stored("@TGS#visit301"));

        // A consultation that has ended shows its history without the input.
        ChatActivity ended = open(a -> ChatActivity.enterChatActivity(a, 1, "302", 0, "赵强", "103", "101", new ChatInfo()));
        // The only difference from the visit call is the fourth argument, 0 here instead of 1.
        // With it, the chat layout is expected to end up GONE.
        waitUntil(() -> ended.findViewById(R.id.chat_layout).getVisibility() == View.GONE);
    }

    @Test
    public void giftIsPaidFromTheBalanceAndPostedToTheFollowUpChat() {
        ImSignInTest.imSignIn();
        // The first account gets a balance of 100 and a payment password stored as Utils.md5 of
        // "123456". Only that entry will match.
        JsonObject account = server.accounts().get(0).getAsJsonObject();
        account.addProperty("ydQty", 100);
        account.addProperty("paymentPassword", Utils.md5("123456"));
        // thankGifts is a static field on ChatActivity. It is replaced with a fresh ThankGift so
        // earlier state is not reused, and the wait below polls it until the present tab is
        // loaded.
        ChatActivity.thankGifts = new ThankGift();
        ChatActivity chat = open(a -> ChatActivity.enterChatActivity(a, 1, 2, "501", "104"));
        waitUntil(() -> ChatActivity.thankGifts.getPresentTab() != null);
        Intent details = rightButton(chat);
        assertEquals(FollowDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A follow-up chat's right button opens FollowDetailsActivity, carrying the followId
        // passed to enterChatActivity.
        assertEquals("501", details.getStringExtra("followId"));

        find(chat.findViewById(R.id.chat_layout), TextView.class, "红包").performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        gifts.findViewById(R.id.tvGive).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.etPayPass)).setText("654321");
        pay.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, account.get("ydQty").getAsDouble(), 0);

        // The second attempt reuses the same pay dialog object. With the right password, the gift
        // notice appears in the chat and the balance drops from 100 to 99.
        gifts.findViewById(R.id.tvGive).performClick();
        ((EditText) pay.findViewById(R.id.etPayPass)).setText("123456");
        pay.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> shown(chat).contains("送出“感谢信”"));
        assertEquals(99, account.get("ydQty").getAsDouble(), 0);
    }

    /** A server in the stand-in's place that answers every request with this status and body, until stopped. */
    private static HttpServer answering(int status, String body) throws IOException {
        server.stop();
        HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(server.baseUrl()).getPort()), 0);
        fake.createContext("/", exchange -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // Declaring the exact body length and then closing the exchange gives the client a
            // complete response every time.
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        fake.start();
        // The caller owns the returned server and must stop it, as the finally block below does.
        return fake;
    }

    @Test
    public void aGiftAnsweredWithAnErrorPageDoesNotCrash() throws Exception {
        ImSignInTest.imSignIn();
        server.accounts().get(0).getAsJsonObject().addProperty("ydQty", 100);
        ChatActivity.thankGifts = new ThankGift();
        ChatActivity chat = open(a -> ChatActivity.enterChatActivity(a, 1, 2, "501", "104"));
        waitUntil(() -> ChatActivity.thankGifts.getPresentTab() != null);
        // A crash on a background thread would not fail the test by itself. The replaced default
        // handler records it in crash[0], and the finally block restores the previous handler.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        HttpServer proxy = answering(502, "<html>502 Bad Gateway</html>");
        try {
            find(chat.findViewById(R.id.chat_layout), TextView.class, "红包").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvGive).performClick();
            Dialog pay = ShadowDialog.getLatestDialog();
            ((EditText) pay.findViewById(R.id.etPayPass)).setText("123456");
            pay.findViewById(R.id.tvConfirm).performClick();
            // Waits at most 2 seconds (2_000_000_000 ns) for a crash. If none arrives by then, the
            // test passes.
            long end = System.nanoTime() + 2_000_000_000L;
            waitUntil(() -> crash[0] != null || System.nanoTime() > end);
        } finally {
            proxy.stop(0);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    @Test
    public void aChatGivenWithoutATypeOpensAsItIs() {
        ImSignInTest.imSignIn();
        ChatInfo given = new ChatInfo();
        given.setId("@TGS#visit301");
        // The ChatInfo is built in advance and passed in with a null argument in place of the
        // other enter methods' chat type.
        given.setType(2);
        ChatActivity chat = open(a -> ChatActivity.enterChatActivity(a, given, null, "胸闷气短一周", "李明", "心内科", 101, 301));
        // Read by reflection: the activity must keep the id from the given ChatInfo rather than
        // derive a new one.
        assertEquals("@TGS#visit301", ((ChatInfo) ReflectionHelpers.getField(chat, "mChatInfo")).getId());
    }

    @Test
    public void expertGroupShowsHelloMessagesAndOpensItsRoom() {
        ImSignInTest.imSignIn();
        ChatActivity chat = open(a -> ChatActivity.enterChatActivity(a, 4, "401", "冠心病多学科会诊", 1));
        // Two custom group messages are sent straight through the message manager to the expert
        // group: one JSON object with a msg field, and one plain string. The wait expects the
        // first to show its msg text and the second to show the unsupported-type label.
        V2TIMManager.getMessageManager().sendMessage(MessageInfoUtil.buildGroupCustomMessage("{\"msg\":\"感谢红包\"}"),
                null, "@TGS#expert401", 1, false, null, null);
        V2TIMManager.getMessageManager().sendMessage(MessageInfoUtil.buildGroupCustomMessage("vote:1"),
                null, "@TGS#expert401", 1, false, null, null);
        waitUntil(() -> shown(chat).contains("感谢红包") && shown(chat).contains("[不支持的消息类型]"));
        Intent[] room = new Intent[1];
        // The right button is tapped again on each poll until the intent carries the expected room
        // number. room[0] keeps the last intent for the class check below.
        waitUntil(() -> "880401".equals((room[0] = rightButton(chat)).getStringExtra("roomNum")));
        assertEquals(ConsultationDetailsActivity.class.getName(), room[0].getComponent().getClassName());

        // A family-doctor chat has no details page but opens the doctor; the server keeps its new group.
        int groups = server.state().getAsJsonArray("chatGroups").size();
        ChatActivity family = open(a -> ChatActivity.enterChatActivity2(a, 3, "101", "101"));
        // assertNotEquals with VISIBLE accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, family.findViewById(R.id.fragment_appbar_btnRight).getVisibility());
        assertEquals(groups + 1, server.state().getAsJsonArray("chatGroups").size());
        family.findViewById(R.id.btDoctorDetails).performClick();
        // The doctor details button must pass the doctor id from the enter call as
        // medicalWorkersId.
        assertEquals("101", shadowOf(family).getNextStartedActivity().getStringExtra("medicalWorkersId"));
        // ButterKnife takes taps again only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Exercises the family-doctor screens against the server state. It covers sending a friend request
 * from a doctor's page, accepting and refusing applications in the applied tab, listing friends
 * and opening one, a reply with no application rows, and routing scanned QR codes. The list helper
 * reaches a tab's RecyclerView through its fragment, tagged with the fragment class name. The
 * status helper reads an application's status straight from the server's myDoctorApplies array, so
 * each accept or refuse is checked where it is stored.
 */
package com.elvivex.app_user.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.Crashes;
import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.MyDoctorActivity;
import com.elvivex.app_user.home.fragment.DoctorAppliedFragment;
import com.elvivex.app_user.home.fragment.DoctorFriendFragment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyDoctorActivityTest extends MyTest {

    /**
     * The fragment is found by its class name as tag, so the tab must already be added; otherwise
     * findFragmentByTag returns null and this throws a NullPointerException.
     */
    private static RecyclerView list(MyDoctorActivity activity, Class<?> tab) {
        return activity.getSupportFragmentManager().findFragmentByTag(tab.getName()).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns null when no application has the id, so a missing record fails the equality check as
     * a mismatch.
     */
    private static String status(String applyId) {
        for (JsonElement e : server.state().getAsJsonArray("myDoctorApplies")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(applyId)) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    @Test
    public void addedAndAcceptedDoctorsAreMyDoctorsAndRefusingNeedsAReason() {
        signIn();
        DoctorDetailsActivity added = Robolectric.buildActivity(DoctorDetailsActivity.class, new Intent().putExtra("medicalWorkersId", "101")).setup().get();
        // Waits for the doctor's details to load, at which point the chat button carries the
        // add-friend label.
        waitUntil(() -> texts(added.findViewById(R.id.btChat)).equals("添加好友\n"));
        tap(added.findViewById(R.id.btChat));
        toast("发送成功");
        MyDoctorActivity activity = Robolectric.buildActivity(MyDoctorActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView applied = list(activity, DoctorAppliedFragment.class);
        // Row 2 is an application from someone who already has a family doctor, and the row says
        // so.
        assertTrue(texts(item(applied, 2)).contains("已有家庭医生"));

        // Accepting row 0 stores status "1" for application 1; refusing row 1 below stores status
        // "2" for application 2.
        tap(item(applied, 0).findViewById(R.id.tvConsent));
        waitUntil(() -> texts(item(applied, 0)).contains("已同意"));
        assertEquals("1", status("1"));

        // The refusal dialog is found by its reason field. Confirming with that field empty only
        // toasts a request for a reason, and the refusal goes through once text is entered.
        Dialog refuse = dialogAfter(item(applied, 1).findViewById(R.id.tvRefused), R.id.etReason);
        tap(refuse.findViewById(R.id.tvConfirm));
        toast("请输入拒绝原因");
        ((EditText) refuse.findViewById(R.id.etReason)).setText("暂不需要");
        tap(refuse.findViewById(R.id.tvConfirm));
        waitUntil(() -> texts(item(applied, 1)).contains("暂不需要"));
        assertEquals("2", status("2"));

        // The friends tab lists exactly two doctors. Tapping row 0 starts the details screen for
        // doctor 101, the one the request above was sent to.
        tap(activity.findViewById(R.id.btDoctorFriend));
        RecyclerView friends = list(activity, DoctorFriendFragment.class);
        assertTrue(texts(item(friends, 0)).contains("李明") && texts(item(friends, 0)).contains("心内科—主任医师"));
        assertTrue(texts(item(friends, 1)).contains("王芳"));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) friends.getAdapter()).getData().size());
        tap(item(friends, 0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("medicalWorkersId"));
        // Doctor 102 is already a friend, so its page offers to start a chat instead of adding a
        // friend.
        DoctorDetailsActivity accepted = Robolectric.buildActivity(DoctorDetailsActivity.class, new Intent().putExtra("medicalWorkersId", "102")).setup().get();
        waitUntil(() -> texts(accepted.findViewById(R.id.btChat)).equals("发起聊天\n"));
    }

    @Test
    public void aReplyWithNoApplicationRowsShowsTheEmptyList() {
        signIn();
        // The applied-list endpoint is answered with a total of 0 and no row array at all; the
        // screen must still settle on its empty view.
        server.answer("GET", "platform/api2/getDoctorFamilyUpList", new JsonParser().parse("{\"total\":0}"));
        Crashes.failOn(() -> {
            MyDoctorActivity activity = Robolectric.buildActivity(MyDoctorActivity.class, new Intent().putExtra("type", 1)).setup().get();
            BaseQuickAdapter<?, ?> applied = (BaseQuickAdapter<?, ?>) list(activity, DoctorAppliedFragment.class).getAdapter();
            waitUntil(applied::hasEmptyView);
        });
    }

    @Test
    public void scannedDoctorCodeOpensTheDoctorAndOtherCodesAreRefused() {
        signIn();
        MyDoctorActivity activity = Robolectric.buildActivity(MyDoctorActivity.class).setup().get();
        // Three codes are scanned in turn: a JSON code of type "family", a plain barcode number,
        // then a JSON code of type "doctor". The first two are refused with a toast, and only the
        // last opens the doctor's details.
        for (String code : new String[]{"{\"id\":\"101\",\"type\":\"family\"}", "6901234567892", "{\"id\":\"101\",\"type\":\"doctor\"}"}) {
            tap(activity.findViewById(R.id.fragment_appbar_btnRight));
            ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
            // Each tap of the right app-bar button launches the zxing capture screen for a result.
            // The scan is simulated by feeding back a codedContent extra.
            assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scan.intent.getComponent().getClassName());
            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
            if (!code.contains("doctor")) toast("请扫描医生二维码");
        }
        DoctorDetailsActivity doctor = next(activity, DoctorDetailsActivity.class);
        assertEquals("101", doctor.getIntent().getStringExtra("medicalWorkersId"));
    }
}

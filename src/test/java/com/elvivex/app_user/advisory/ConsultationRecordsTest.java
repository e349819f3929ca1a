/*
 * Exercises the consultation screens against the test server: record details, expert-consultation
 * payment, the record-list adapter, and the report screens. Each screen is launched through its
 * static enter method from a blank caller activity. Tests then check it by searching its laid-out
 * content text, counting list rows, reading the server's JSON state, and inspecting the intents it
 * starts. Some tests first change the server's data or routes, stop the server, or hold its
 * monitor so its answers come late.
 */
package com.elvivex.app_user.advisory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.AppTest;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ConsultationAllPayActivity;
import com.elvivex.app_user.advisory.adapter.ConsultationRecordAdapter;
import com.elvivex.app_user.home.activity.AdvisoryDetailsActivity;
import com.elvivex.app_user.medical.activity.ConsultDetailsActivity;
import com.elvivex.app_user.model.ExpertGroup;
import com.elvivex.app_user.my.activity.DoctorReportDetailsActivity;
import com.elvivex.app_user.utils.Utils;
import com.elvivex.app_user.view.ImageViewActivity;
import com.elvivex.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import static com.elvivex.app_user.advisory.AdvisoryFragmentTest.layout;
import static com.elvivex.app_user.advisory.AdvisoryFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consultation screens opened from a chat or by their enter methods. */
public class ConsultationRecordsTest extends AppTest {

    /**
     * Records the intent the enter method starts from a plain caller and builds screen from it. It
     * does not wait for any content, so each test waits on what it needs.
     */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> enter) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        enter.accept(caller);
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /**
     * Collects texts from android.R.id.content, the whole activity content, after a layout pass.
     */
    private static String shown(Activity activity) {
        layout(activity);
        return texts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void recordDetailsShowReferralOrOrder() {
        signIn();
        AdvisoryDetailsActivity referred = open(AdvisoryDetailsActivity.class, a -> AdvisoryDetailsActivity.enterAdvisoryRecordDetailsActivity(a, "301"));
        waitUntil(() -> shown(referred).contains("张建国"));
        String text = shown(referred);
        // Each part is also passed as the assertion message, so a failure names the missing text.
        for (String part : new String[]{"李明", "胸闷气短一周", "已转诊", "心肌供血不足", "低盐饮食，适量运动", "心电图"}) {
            assertTrue(part, text.contains(part));
        }
        // Record 301 has a referral, so the order section is GONE; record 302 below is the reverse
        // case.
        assertEquals(View.GONE, referred.findViewById(R.id.layoutOrder).getVisibility());

        AdvisoryDetailsActivity ordered = open(AdvisoryDetailsActivity.class, a -> AdvisoryDetailsActivity.enterAdvisoryRecordDetailsActivity(a, "302"));
        waitUntil(() -> shown(ordered).contains("订单状态：已结束"));
        assertTrue(shown(ordered).contains("订单编号：ZX202305200302"));
        assertEquals(View.GONE, ordered.findViewById(R.id.layoutReferral).getVisibility());
    }

    @Test
    public void recordWithoutProposalShowsTheRest() {
        signIn();
        // Removes proposalVo from the first record detail. The screen must still load the rest and
        // hide layout2 instead of failing.
        server.state().getAsJsonArray("chatRecordDetails").get(0).getAsJsonObject().remove("proposalVo");
        AdvisoryDetailsActivity details = open(AdvisoryDetailsActivity.class, a -> AdvisoryDetailsActivity.enterAdvisoryRecordDetailsActivity(a, "301"));
        waitUntil(() -> shown(details).contains("心电图"));
        assertEquals(View.GONE, details.findViewById(R.id.layout2).getVisibility());
    }

    @Test
    public void expertConsultationIsPaidFromTheBalanceWithThePayPassword() {
        signIn();
        JsonObject account = server.accounts().get(0).getAsJsonObject();
        // Sets a balance of 500 and a payment password equal to the MD5 of "123456".
        account.addProperty("ydQty", 500);
        account.addProperty("paymentPassword", Utils.md5("123456"));
        ConsultationAllPayActivity screen = open(ConsultationAllPayActivity.class, a -> ConsultationAllPayActivity.enterConsultationAllPayActivity(a, 401));
        waitUntil(() -> rows(screen.findViewById(R.id.recyclerView)) == 2);
        String text = shown(screen);
        // The total shown is 350.0. A successful payment later takes exactly this amount: 500 -
        // 350 = 150.
        assertTrue(text.contains("合计：350.0") && text.contains("王芳") && text.contains("沟通费用：150.0元"));

        screen.findViewById(R.id.btConfirmPay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.etPayPass)).setText("111111");
        pay.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, account.get("ydQty").getAsDouble(), 0);

        // Tapping pay again reuses the same dialog object, so its field and confirm button are
        // driven directly.
        screen.findViewById(R.id.btConfirmPay).performClick();
        ((EditText) pay.findViewById(R.id.etPayPass)).setText("123456");
        pay.findViewById(R.id.tvConfirm).performClick();
        // Success finishes the screen, leaves a balance of 150, and sets paid on the first expert
        // group on the server.
        waitUntil(screen::isFinishing);
        assertEquals(150, account.get("ydQty").getAsDouble(), 0);
        assertTrue(server.state().getAsJsonArray("chatExpertGroups").get(0).getAsJsonObject().get("paid").getAsBoolean());
    }

    @Test
    public void anExpertConsultationPaymentThatCannotReachTheServerSaysSo() {
        signIn();
        ConsultationAllPayActivity screen = open(ConsultationAllPayActivity.class, a -> ConsultationAllPayActivity.enterConsultationAllPayActivity(a, 401));
        waitUntil(() -> rows(screen.findViewById(R.id.recyclerView)) == 2);
        // The server is stopped only after the rows have loaded. The fee is therefore known, and
        // only the payment request fails. The screen must show a network error and stay open.
        server.stop();
        screen.findViewById(R.id.btConfirmPay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.etPayPass)).setText("123456");
        pay.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void payTappedBeforeTheFeeArrivesShowsTheAmountOnceItHas() {
        signIn();
        ConsultationAllPayActivity screen;
        // The stand-in answers nothing while the test holds it, so the first tap comes before the fee.
        synchronized (server) {
            screen = open(ConsultationAllPayActivity.class, a -> ConsultationAllPayActivity.enterConsultationAllPayActivity(a, 401));
            screen.findViewById(R.id.btConfirmPay).performClick();
            // The dialog opened before the fee arrived is dismissed. The later tap then opens a
            // new dialog, which must show the loaded amount.
            ShadowDialog.getLatestDialog().dismiss();
        }
        waitUntil(() -> rows(screen.findViewById(R.id.recyclerView)) == 2);
        screen.findViewById(R.id.btConfirmPay).performClick();
        assertEquals("350.0元\n", texts(ShadowDialog.getLatestDialog().findViewById(R.id.tvMoney)));
    }

    @Test
    public void aRecycledRecordRowDropsTheEarlierUnreadCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsultationRecordAdapter adapter = new ConsultationRecordAdapter(activity);
        // No server is involved: two rows are parsed directly, the first with an unread count of 3
        // and the second with 0.
        List<ExpertGroup.Rows> rows = new Gson().fromJson("[{\"unreadNumber\":3},{\"unreadNumber\":0}]",
                new TypeToken<List<ExpertGroup.Rows>>() {}.getType());
        adapter.setList(rows);
        // One holder is bound to row 0 and then to row 1, as RecyclerView does when it reuses a
        // view. After the row with 0 unread is bound, the unread text must be empty and no longer
        // show 3.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.tvUnreadNumber)).getText().toString());
    }

    @Test
    public void aReportFileOpensByItsIdAndType() {
        signIn();
        // The stand-in has no report files; this answer names what was asked for.
        server.route("GET", "platform/api2/getReportFileBytypeDatile", r -> {
            JsonObject report = new JsonObject();
            // The answer echoes reportId and reportFileType. The expected text "报告7-2" thus proves
            // that enter passed 7 and 2 as those parameters.
            report.addProperty("diseaseContent", "报告" + r.param("reportId") + "-" + r.param("reportFileType"));
            return StubServer.ok(report);
        });
        ConsultDetailsActivity report = open(ConsultDetailsActivity.class, a -> ConsultDetailsActivity.enterConsultDetailsActivity(a, 7, 2));
        waitUntil(() -> shown(report).contains("报告7-2"));
    }

    @Test
    public void expertReportShowsTextAndOpensItsImages() {
        signIn();
        DoctorReportDetailsActivity report = open(DoctorReportDetailsActivity.class, a -> DoctorReportDetailsActivity.enterDoctorReportDetailsActivity(a, 601));
        waitUntil(() -> shown(report).contains("继续药物治疗，一月后复查"));
        String text = shown(report);
        assertTrue(text.contains("李明") && text.contains("冠心病") && text.contains("张三(患者)"));
        RecyclerView images = report.findViewById(R.id.recyclerView);
        assertEquals(2, rows(images));
        // Tapping the second image opens ImageViewActivity. Its url is the server base URL plus
        // the prod-api path of that image.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent image = shadowOf(report).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.baseUrl() + "prod-api/profile/check/report601-2.jpg", image.getStringExtra("url"));
    }
}

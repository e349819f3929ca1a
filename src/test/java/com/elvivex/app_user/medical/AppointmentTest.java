/*
 * Follows booking a consultation with doctor 101: picking a time on the doctor's screen, choosing
 * a family member and entering symptoms on the pay screen, then paying from the balance with a
 * six-digit pay password. Helpers from MedicalTestBase drive the screens and read the server's
 * state. reservations() returns the server's live array, so entries added to it change what the
 * app is served. The tests cover success, full and closed slots, a tap before the details load, a
 * missing pay password, too little balance, and a server that stops.
 */
package com.elvivex.app_user.medical;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.dialog.DialogSettingPayCode;
import com.elvivex.app_user.medical.activity.AppointmentPayActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.activity.PaySuccessActivity;
import com.elvivex.app_user.medical.fragment.DoctorSetTimFragment;
import com.elvivex.app_user.my.activity.PayPasswordActivity;
import com.elvivex.app_user.utils.DateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppointmentTest extends MedicalTestBase {
    /**
     * Today's date in DateUtil's format, the first of the seven days it lists; booked reservations
     * carry it as their date.
     */
    private static final String TODAY = DateUtil.get7date().get(0);

    /** Doctor 101's bookable times of today, shown. */
    private static RecyclerView times(DoctorDetailsActivity doctor) {
        // Opens the appointments tab and waits until the slot list holds today's three slots.
        doctor.findViewById(R.id.btMake).performClick();
        View tab = tab(doctor, DoctorSetTimFragment.class);
        waitUntil(() -> adapter(tab, R.id.recyclerViewTime) != null && adapter(tab, R.id.recyclerViewTime).getData().size() == 3);
        return tab.findViewById(R.id.recyclerViewTime);
    }

    private static void confirm(AppointmentPayActivity pay) {
        later();
        pay.findViewById(R.id.btConfirmPay).performClick();
    }

    private static AppointmentPayActivity chooseMemberAndIllness(AppointmentPayActivity pay) {
        // The fee label reading ¥30 marks that the appointment details have loaded, and only then
        // is the member list used.
        waitUntil(() -> texts(pay.findViewById(R.id.tvPayMoney)).equals("¥30\n"));
        pay.findViewById(R.id.btConsultName).performClick();
        pick(0);
        assertEquals("张建国", ((TextView) pay.findViewById(R.id.tvConsultName)).getText().toString());
        ((EditText) pay.findViewById(R.id.etDisease)).setText("头痛两天");
        return pay;
    }

    private static JsonArray reservations() {
        return server.state().getAsJsonArray("reservations");
    }

    @Test
    public void bookATimeAndPayFromTheBalance() {
        payer(100);
        // Counted first so that the new reservation can be found at index before.
        int before = reservations().size();
        DoctorDetailsActivity doctor = doctor("101");
        // Row 0 is slot 1001, today's 09:00-10:00 time.
        tapRow(doctor.getWindow().getDecorView(), times(doctor), 0);
        AppointmentPayActivity pay = next(doctor, AppointmentPayActivity.class);
        waitUntil(() -> texts(pay.findViewById(R.id.tvChooseTime)).contains("09:00-10:00"));

        confirm(pay);
        // Each missing field is refused in turn before any payment starts: the member first, then
        // the symptoms.
        assertEquals("请选择咨询人", ShadowToast.getTextOfLatestToast());
        later();
        pay.findViewById(R.id.btConsultName).performClick();
        pick(0);
        confirm(pay);
        assertEquals("请输入病症信息", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.etDisease)).setText("头痛两天");
        confirm(pay);
        // A wrong pay password is refused and leaves the balance at 100.
        payWith("111111");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, balance(), 0);

        confirm(pay);
        payWith("123456");
        waitUntil(pay::isFinishing);
        // The right password takes the ¥30 fee, so 100 becomes 70, and exactly one reservation is
        // added.
        assertEquals(70, balance(), 0);
        assertEquals(before + 1, reservations().size());
        JsonObject booked = reservations().get(before).getAsJsonObject();
        assertEquals("101", booked.get("doctorId").getAsString());
        assertEquals("1001", booked.get("setTimeId").getAsString());
        // The record date joins today's date and the slot's time range with a space.
        assertEquals(TODAY + " 09:00-10:00", booked.get("recordDate").getAsString());
        assertEquals("头痛两天", booked.getAsJsonObject("pcFamilyVo").get("disease").getAsString());
        assertEquals("张建国", booked.getAsJsonObject("pcFamilyVo").get("familyName").getAsString());

        PaySuccessActivity done = next(pay, PaySuccessActivity.class);
        done.findViewById(R.id.btFinish).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void fullAndClosedTimesCannotBeBooked() {
        // A reservation for slot 1002 today fills that slot before the doctor screen loads.
        signIn();
        JsonObject taken = new JsonObject();
        taken.addProperty("setTimeId", "1002");
        taken.addProperty("chooseTime", TODAY);
        reservations().add(taken);
        DoctorDetailsActivity doctor = doctor("101");
        RecyclerView times = times(doctor);
        // Row 1 is slot 1002, now marked as full; tapping it only shows a toast.
        tapRow(doctor.getWindow().getDecorView(), times, 1);
        assertTrue(texts(times).contains("已约满"));
        assertEquals("约满了", ShadowToast.getTextOfLatestToast());
        // Row 2 is a slot whose doctor has stopped taking patients there.
        tapRow(doctor.getWindow().getDecorView(), times, 2);
        assertEquals("停止接诊了", ShadowToast.getTextOfLatestToast());
        // Both unbookable rows share the same grey background colour.
        for (int slot = 1; slot <= 2; slot++) {
            View grey = times.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.layout);
            assertEquals(0xFF979797, ((GradientDrawable) grey.getBackground()).getColor().getDefaultColor());
        }
        // Neither tap opened the pay screen.
        assertNull(shadowOf(doctor).getNextStartedActivity());
    }

    @Test
    public void theConsultantRowTappedBeforeTheDetailsWaitsForThem() {
        signIn();
        AppointmentPayActivity pay;
        // The stand-in answers nothing while the test holds it, so the tap comes before the details.
        synchronized (server) {
            pay = Robolectric.buildActivity(AppointmentPayActivity.class, new Intent().putExtra("appointmentId", "1001")
                    .putExtra("medicalWorkersId", "101").putExtra("chooseTime", TODAY)).setup().get();
            pay.findViewById(R.id.btConsultName).performClick();
        }
        // The tap came before the details arrived; once they arrive, choosing a member and
        // symptoms still works.
        chooseMemberAndIllness(pay);
    }

    @Test
    public void payingNeedsAPayPasswordAndEnoughBalance() {
        // A balance of 10 is below the ¥30 fee, and removing the pay password makes confirm ask
        // for one to be set.
        JsonObject account = payer(10);
        account.remove("paymentPassword");
        int before = reservations().size();
        AppointmentPayActivity pay = chooseMemberAndIllness(Robolectric.buildActivity(AppointmentPayActivity.class,
                new Intent().putExtra("appointmentId", "1001").putExtra("medicalWorkersId", "101")
                        .putExtra("chooseTime", TODAY)).setup().get());
        confirm(pay);
        // Without a pay password, confirm shows the setting dialog, whose button opens
        // PayPasswordActivity.
        waitUntil(() -> shown(DialogSettingPayCode.class) != null);
        shown(DialogSettingPayCode.class).findViewById(R.id.tvSetting).performClick();
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // Restores a pay password so that the next attempt reaches the balance check.
        account.addProperty("paymentPassword", "e14fcd72fc01736928c70c08a0328de5");
        confirm(pay);
        payWith("123456");
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, balance(), 0);
        // The refused payment kept the balance and added no reservation.
        assertEquals(before, reservations().size());
    }

    @Test
    public void aPaymentThatCannotReachTheServerSaysSo() {
        payer(100);
        AppointmentPayActivity pay = chooseMemberAndIllness(Robolectric.buildActivity(AppointmentPayActivity.class,
                new Intent().putExtra("appointmentId", "1001").putExtra("medicalWorkersId", "101")
                        .putExtra("chooseTime", TODAY)).setup().get());
        confirm(pay);
        waitUntil(() -> shown(DialogPay.class) != null);
        // The server is stopped after the pay dialog is up, so the password submission cannot
        // reach it.
        server.stop();
        payWith("123456");
        waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment does not move on to the success screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}

/*
 * Exercises the wearable screens for a family member. It covers the health monitor's device
 * status, latest signs and step count, the month-filtered vital sign and sport histories, the
 * paged alarm list, and binding and unbinding a device. Member 101 has terminal T1001 with data,
 * while member 103 starts with no device, which the unbound checks and the binding flow rely on.
 * The history screens show zero until a month is chosen with pick. The bind test writes to the
 * server and reloads the monitor to see the change.
 */
package com.elvivex.app_user.family;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.BindDeviceActivity;
import com.elvivex.app_user.home.activity.HealthMonitorActivity;
import com.elvivex.app_user.home.activity.HeartRateDetailActivity;
import com.elvivex.app_user.home.activity.MeasurementGlucoseActivity;
import com.elvivex.app_user.home.activity.SportRecordActivity;
import com.elvivex.app_user.home.activity.WarnActivity;
import com.elvivex.app_user.model.AlarmDerail;
import com.elvivex.app_user.model.AlarmSummery;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WearableTest extends FamilyTest {

    private static Intent device(String familyId, int signType) {
        // familyId is also sent as userId, and every screen gets terminal T1001. signType is an
        // int extra whose value differs between the two history screens below.
        return new Intent().putExtra("familyId", familyId).putExtra("userId", familyId).putExtra("terminalId", "T1001").putExtra("signType", signType);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void monitorShowsDeviceLatestSignsAndSportAndOpensDetails() {
        signIn();
        HealthMonitorActivity monitor = Robolectric.buildActivity(HealthMonitorActivity.class, device("101", 0)).setup().get();
        // Waits for all three parts so that status, steps and blood pressure are on screen before
        // the exact texts are read.
        waitUntil(() -> "佩戴中".equals(text(monitor, R.id.tvEquipment)) && "3000".equals(text(monitor, R.id.tvStep)) && text(monitor, R.id.textView4).endsWith("mmHg"));
        assertEquals("终端号：T1001 体征报警12次", text(monitor, R.id.tvTerminalName) + " " + text(monitor, R.id.tvSignAlarmCount));
        // One joined string checks five readings at once and shows all of them if any differs.
        assertEquals("145/92mmHg 97% 120次/分 4.9mmol/L 37.9℃", text(monitor, R.id.textView4) + " " + text(monitor, R.id.textView3) + " "
                + text(monitor, R.id.textView) + " " + text(monitor, R.id.textView5) + " " + text(monitor, R.id.textView2));
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.viewIsAlarm2).getVisibility());

        int[] buttons = {R.id.btHeartRate, R.id.btBloodPressure, R.id.btSport, R.id.btWarn, R.id.layout};
        // Heart rate and blood pressure open the same detail screen, and the layout row opens
        // device binding. Every launch must carry terminal T1001.
        Class<?>[] screens = {HeartRateDetailActivity.class, HeartRateDetailActivity.class, SportRecordActivity.class, WarnActivity.class, BindDeviceActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(monitor, buttons[i]);
            Intent started = shadowOf(monitor).getNextStartedActivity();
            assertEquals(screens[i].getName() + " T1001", started.getComponent().getClassName() + " " + started.getStringExtra("terminalId"));
        }

        HealthMonitorActivity unbound = Robolectric.buildActivity(HealthMonitorActivity.class, device("103", 0)).setup().get();
        waitUntil(() -> "未绑定设备".equals(text(unbound, R.id.tvEquipment)) && "无记录".equals(text(unbound, R.id.textView)));
        // With no device bound, the alarm button starts nothing.
        tap(unbound, R.id.btWarn);
        assertNull(shadowOf(unbound).getNextStartedActivity());
    }

    @Test
    public void vitalSignHistoryFollowsTheChosenMonth() {
        signIn();
        HeartRateDetailActivity heart = Robolectric.buildActivity(HeartRateDetailActivity.class, device("101", 3)).setup().get();
        // Waiting for the adapter makes sure the screen is set up, and until a month is picked the
        // total is zero.
        waitUntil(() -> rows(heart) != null);
        assertEquals("0", text(heart, R.id.tvTotal));
        // Row 2024 - 1900 = 124 on the first wheel and row 4 on the second give the month 2024-05,
        // so month rows count from zero.
        pick(heart, R.id.btDate, 2024 - 1900, 4);
        waitUntil(() -> "5".equals(text(heart, R.id.tvTotal)));
        // One normal and four alarm readings make the total of five, which matches the five rows.
        assertEquals("2024-05 1 4 5", text(heart, R.id.tvSearchDate) + " " + text(heart, R.id.tvNormalTimes) + " " + text(heart, R.id.tvAlarmTimes) + " " + rows(heart).getData().size());
        assertTrue(texts(row(heart, 2)).contains("80\n112"));

        HeartRateDetailActivity pressure = Robolectric.buildActivity(HeartRateDetailActivity.class, device("101", 1)).setup().get();
        // The same month on the screen opened with signType 1 gives a different split: two normal
        // and three alarm.
        pick(pressure, R.id.btDate, 2024 - 1900, 4);
        waitUntil(() -> "5".equals(text(pressure, R.id.tvTotal)));
        assertEquals("2 3", text(pressure, R.id.tvNormalTimes) + " " + text(pressure, R.id.tvAlarmTimes));
        assertTrue(texts(row(pressure, 0)).contains("2024-05-05 08:05\n92\n145"));

        tap(pressure, R.id.btMeasure);
        next(MeasurementGlucoseActivity.class);
    }

    @Test
    public void sportRecordsFollowTheChosenMonth() {
        signIn();
        SportRecordActivity sport = Robolectric.buildActivity(SportRecordActivity.class, device("101", 4)).setup().get();
        waitUntil(() -> rows(sport) != null);
        assertEquals("0", text(sport, R.id.tvTotalStep));
        pick(sport, R.id.btDate, 2024 - 1900, 4);
        // The three May sport rows add up to 17700 steps, 12.5 of distance and 690 kcal.
        waitUntil(() -> "17700".equals(text(sport, R.id.tvTotalStep)));
        assertEquals("12.5 690 3", text(sport, R.id.tvTotalDistance) + " " + text(sport, R.id.tvTotalKCals) + " " + rows(sport).getData().size());
    }

    @Test
    public void alarmsShowSummaryAndPages() {
        signIn();
        WarnActivity warn = Robolectric.buildActivity(WarnActivity.class, device("101", 0)).setup().get();
        // The first page holds ten rows while the summary counts 23.
        waitUntil(() -> rows(warn).getData().size() == 10 && "23".equals(text(warn, R.id.tvTotal)));
        assertEquals("12 12", text(warn, R.id.tvNormalTimes) + " " + text(warn, R.id.tvAlarmTimes));
        // Laying out every row binds the last one, which loads the next page and brings the list
        // to twelve.
        row(warn, 0);
        waitUntil(() -> rows(warn).getData().size() == 12);
        assertTrue(texts(row(warn, 11)).contains("血糖异常：8.4mmol/L"));
    }

    @Test
    public void alarmSummaryWithoutTotalShowsTheRest() {
        signIn();
        WarnActivity warn = Robolectric.buildActivity(WarnActivity.class, device("101", 0)).setup().get();
        waitUntil(() -> "23".equals(text(warn, R.id.tvTotal)));
        // Calls the summary handler directly with a reply that has no total, and the alarm count
        // still shows its own value.
        warn.getAlarmSummery(new Gson().fromJson("{\"alarmTimes\":0}", AlarmSummery.class));
        assertEquals("0", text(warn, R.id.tvAlarmTimes));
    }

    @Test
    public void alarmPageWithoutRowsShowsNoRows() {
        signIn();
        WarnActivity warn = Robolectric.buildActivity(WarnActivity.class, device("101", 0)).setup().get();
        waitUntil(() -> rows(warn).getData().size() == 10);
        // Passing the handler a page reply with no rows empties a list that held ten.
        warn.getAlarmDerail(new Gson().fromJson("{\"total\":0}", AlarmDerail.class));
        assertTrue(rows(warn).getData().isEmpty());
    }

    @Test
    public void deviceIsBoundAndUnbound() {
        signIn();
        ActivityController<HealthMonitorActivity> screen = Robolectric.buildActivity(HealthMonitorActivity.class, device("103", 0)).setup();
        HealthMonitorActivity monitor = screen.get();
        waitUntil(() -> "未绑定设备".equals(text(monitor, R.id.tvEquipment)));
        tap(monitor, R.id.layout);
        BindDeviceActivity bind = next(BindDeviceActivity.class);
        // Binding checks the agreement box first and the device number second, each with its own
        // toast.
        tap(bind, R.id.btBind);
        assertEquals("请同意设备使用协议", ShadowToast.getTextOfLatestToast());
        tap(bind, R.id.btSelect);
        tap(bind, R.id.btBind);
        assertEquals("请输入设备号", ShadowToast.getTextOfLatestToast());
        EditText number = bind.findViewById(R.id.etDeviceNumber);
        number.setText("T1001");
        tap(bind, R.id.btBind);
        // T1001 already belongs to member 101, so the bind is refused. The test also waits for the
        // bind button to be enabled before the next tap.
        waitUntil(() -> "该设备已被绑定".equals(ShadowToast.getTextOfLatestToast()) && bind.findViewById(R.id.btBind).isEnabled());
        number.setText("T2001");
        tap(bind, R.id.btBind);
        waitUntil(bind::isFinishing);
        // The saved terminal now points at member 103.
        assertEquals("103", record("familyTerminals", "terminalId", "T2001").get("familyId").getAsString());

        // Resuming the monitor makes it reload and show the new terminal as worn.
        screen.pause().resume();
        waitUntil(() -> "终端号：T2001".equals(text(monitor, R.id.tvTerminalName)));
        assertEquals("佩戴中", text(monitor, R.id.tvEquipment));
        tap(monitor, R.id.layout);
        BindDeviceActivity bound = next(BindDeviceActivity.class);
        // For a bound device the screen shows layout2, with the delete button, instead of the bind
        // form.
        assertEquals(View.VISIBLE, bound.findViewById(R.id.layout2).getVisibility());
        tap(bound, R.id.btDeleteDevice);
        waitUntil(() -> bound.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        // Unbinding removes the member link from the terminal record but leaves the record itself.
        assertFalse(record("familyTerminals", "terminalId", "T2001").has("familyId"));
        screen.pause().resume();
        waitUntil(() -> "未绑定设备".equals(text(monitor, R.id.tvEquipment)));
    }
}

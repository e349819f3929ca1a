/*
 * Checks the profile tab of the home screen. It shows the signed-in account's name, phone, balance
 * and family count, each entry button starts the expected screen with the extras it needs, and
 * concealType 1 hides the doctor, reservation, friend and recharge entries. The @After hook resets
 * the static MyApplication.concealType, so one test's setting cannot leak into the next.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.home.activity.FamilyMemberActivity;
import com.elvivex.app_user.home.activity.MessageNotificationActivity;
import com.elvivex.app_user.home.activity.MyDoctorActivity;
import com.elvivex.app_user.home.activity.VisitRemindActivity;
import com.elvivex.app_user.my.activity.AccountDetailActivity;
import com.elvivex.app_user.my.activity.DeviceManagementActivity;
import com.elvivex.app_user.my.activity.EditAccountActivity;
import com.elvivex.app_user.my.activity.EmergencyCallActivity;
import com.elvivex.app_user.my.activity.HospitalServiceActivity;
import com.elvivex.app_user.my.activity.MyReservationActivity;
import com.elvivex.app_user.my.activity.PasswordManagementActivity;
import com.elvivex.app_user.my.activity.RechargeActivity;
import com.elvivex.app_user.my.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends MyTest {

    /** The home shell switched to its "my" tab, once the user has loaded. */
    static ActivityController<MainActivity> openMyTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab bar's fifth child, at index 4, is the profile tab.
        tap(((LinearLayout) main.get().findViewById(R.id.tabBar)).getChildAt(4));
        TextView name = main.get().findViewById(R.id.tvNickName);
        // The nickname is filled only after the user has loaded, so an empty field means the tab
        // is not ready to be read.
        waitUntil(() -> name.length() > 0);
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @After
    public void showEverything() {
        MyApplication.concealType = 0;
    }

    @Test
    public void profileBalanceAndFamilyShowAndEachEntryOpensItsScreen() {
        signIn();
        // The balance is written into the server record before the tab opens, so the load picks up
        // 88.5 and renders it as "88.5元".
        account().addProperty("ydQty", 88.5);
        MainActivity main = openMyTab().get();
        assertEquals("张三", text(main, R.id.tvNickName));
        assertEquals("13800000001", text(main, R.id.tvMobile));
        assertEquals("88.5元", text(main, R.id.tvYdQty));
        assertEquals("(11)人", text(main, R.id.tvFamilyNameQty));

        // Pairs of button id and the activity that button must start. Two buttons lead to
        // MyDoctorActivity, and the friend-applied one adds type 1, the same extra the doctor
        // tests use to open the applied list.
        Object[][] entries = {{R.id.btInfo, EditAccountActivity.class}, {R.id.btRecharge, RechargeActivity.class},
                {R.id.btMyDoctor, MyDoctorActivity.class}, {R.id.btMyReservation, MyReservationActivity.class},
                {R.id.btFriendApplied, MyDoctorActivity.class}, {R.id.btFamilyMember, FamilyMemberActivity.class},
                {R.id.btNotification, MessageNotificationActivity.class}, {R.id.btAccountDetail, AccountDetailActivity.class},
                {R.id.btPasswordManagement, PasswordManagementActivity.class}, {R.id.btEmergencyCall, EmergencyCallActivity.class},
                {R.id.btDeviceManagement, DeviceManagementActivity.class}, {R.id.btHospitalService, HospitalServiceActivity.class},
                {R.id.btVisitRemind, VisitRemindActivity.class}, {R.id.btSetting, SettingActivity.class}};
        for (Object[] entry : entries) {
            tap(main.findViewById((Integer) entry[0]));
            // getNextStartedActivity takes each intent off the queue, so every tap must start
            // exactly one activity for the pairs to stay aligned.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // The recharge screen receives the current balance; a delta of 0 requires an exact
            // double match.
            if (entry[0].equals(R.id.btRecharge)) assertEquals(88.5, started.getDoubleExtra("ydQty", 0), 0);
            if (entry[0].equals(R.id.btFriendApplied)) assertEquals(1, started.getIntExtra("type", 0));
            // Password management receives the WeChat binding flag, the pay-password flag and the
            // phone as strings, "1" and "0" for the seed account.
            if (entry[0].equals(R.id.btPasswordManagement)) {
                assertEquals("1", started.getStringExtra("isBoundWx"));
                assertEquals("0", started.getStringExtra("paymentPassword"));
                assertEquals("13800000001", started.getStringExtra("phone"));
            }
        }
    }

    @Test
    public void concealTypeOneHidesDoctorsReservationsFriendsAndRecharge() {
        signIn();
        MyApplication.concealType = 1;
        MainActivity main = openMyTab().get();
        // R.id.layout is a container that concealType 1 also hides; the settings entry stays
        // visible as the contrast.
        for (int id : new int[]{R.id.btMyDoctor, R.id.btMyReservation, R.id.btFriendApplied, R.id.btRecharge, R.id.layout}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.btSetting).getVisibility());
    }
}

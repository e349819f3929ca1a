/*
 * Checks the home tab of MainActivity after signIn: the header text and count badges, the banner,
 * the information pager, the family member list with its footer, and the buttons that open the
 * other home screens. MyApplication.concealType is a static flag shared across tests; one test
 * sets it to 1 to hide the consultation entry and block notifications, and the @After method puts
 * it back to 0. Two tests drive lifecycle changes, pausing and resuming the activity or detaching
 * and reattaching the fragment, to check that badges follow new counts and that no second footer
 * is added.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.home.activity.AdvisoryRecordActivity;
import com.elvivex.app_user.home.activity.CorrelationFamilyActivity;
import com.elvivex.app_user.home.activity.DoctorFollowActivity;
import com.elvivex.app_user.home.activity.ExpertMeetingActivity;
import com.elvivex.app_user.home.activity.InformationActivity;
import com.elvivex.app_user.home.activity.MemberDetailsActivity;
import com.elvivex.app_user.home.activity.MessageNotificationActivity;
import com.elvivex.app_user.home.activity.VisitRemindActivity;
import com.elvivex.app_user.home.fragment.HomeFragment;
import com.google.gson.JsonArray;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends HomeTest {

    /** The home tab of a freshly opened MainActivity, once its counters have come. */
    private static View openHome(MainActivity main) {
        // The HomeFragment is picked from the manager by type and its view read; waiting on the
        // header text makes every caller start only after the counters reply has been bound.
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        waitUntil(() -> ((TextView) home.findViewById(R.id.tvMessageHeader)).length() > 0);
        return home;
    }

    @After
    public void showAllEntries() {
        // concealType is static, so without this reset a concealed test would carry hidden entries
        // into the next test run in the same process.
        MyApplication.concealType = 0;
    }

    @Test
    public void dashboardShowsTheFamilyAndOpensEachEntry() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = openHome(main);
        assertEquals("复诊提醒", ((TextView) home.findViewById(R.id.tvMessageHeader)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvAppointmentReferNum)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvFollowNum)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvConsultationAllNum)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tvSubsequentVisitNum)).getText().toString());
        Banner<?, ?> banner = home.findViewById(R.id.ivBanner);
        waitUntil(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());
        ViewPager pager = home.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(texts(home.findViewById(R.id.indicator)).contains("慢病管理"));
        waitUntil(() -> texts(pager).contains("春季过敏的预防"));

        RecyclerView members = home.findViewById(R.id.recyclerView);
        // All twelve members are awaited before any click; layout then creates the item views, so
        // child 0 is the first member.
        waitUntil(() -> members.getAdapter().getItemCount() == 12);
        layout(main);
        assertTrue(texts(members).contains("张建国"));
        members.getChildAt(0).performClick();
        Intent member = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberDetailsActivity.class, classOf(member));
        assertEquals("101", member.getStringExtra("familyId"));
        ((BaseQuickAdapter<?, ?>) members.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        assertEquals(CorrelationFamilyActivity.class, classOf(shadowOf(main).getNextStartedActivity()));

        assertEquals(AdvisoryRecordActivity.class, opened(main, R.id.btAdvisoryRecord));
        assertEquals(DoctorFollowActivity.class, opened(main, R.id.btDoctorFollow));
        assertEquals(ExpertMeetingActivity.class, opened(main, R.id.btExpertMeeting));
        assertEquals(VisitRemindActivity.class, opened(main, R.id.btVisitRemind));
        assertEquals(InformationActivity.class, opened(main, R.id.btMoreInformation));
        assertEquals(MessageNotificationActivity.class, opened(main, R.id.btInform));
    }

    @Test
    public void concealedAccountHidesConsultationsAndNotifications() {
        signIn();
        MyApplication.concealType = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(main);
        assertEquals(View.GONE, main.findViewById(R.id.btAdvisoryRecord).getVisibility());
        // With concealment on, tapping the notification button starts nothing, so
        // getNextStartedActivity returns null.
        tap(main, R.id.btInform);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // The home tab when it comes back: badges follow the counts, the members keep one footer.

    @Test
    public void aBadgeWhoseCountDropsToZeroIsHiddenOnReturn() {
        signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View badge = openHome(screen.get()).findViewById(R.id.tvSubsequentVisitNum);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Emptying the stored reminders makes the next reply count zero; pause and resume make the
        // tab ask again, and the badge must then turn GONE rather than show 0.
        server.state().add("homeVisitReminders", new JsonArray());
        screen.pause().resume();
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void membersKeepOneFooterWhenTheTabIsMadeAgain() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(main);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // Detach and attach with commitNow tear down and rebuild the fragment view at once; the
        // footer layout must still hold a single child afterwards.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        RecyclerView members = home.getView().findViewById(R.id.recyclerView);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) members.getAdapter()).getFooterLayout().getChildCount());
    }
}

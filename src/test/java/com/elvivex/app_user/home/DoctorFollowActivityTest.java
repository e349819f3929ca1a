/*
 * Drives the doctor follow-up screen after signIn, checking that its first tab lists one underway
 * follow-up whose row opens ChatActivity with the follow-up id, doctor id and status 1, and that
 * tapping btEnd shows a second DoctorFollowListFragment holding the ended follow-up. Each list is
 * found through shownList, which picks the visible fragment of that type, and its rows are checked
 * only after they have arrived and the window has been laid out, so that item views exist.
 */
package com.elvivex.app_user.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.home.activity.DoctorFollowActivity;
import com.elvivex.app_user.home.fragment.DoctorFollowListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoctorFollowActivityTest extends HomeTest {

    @Test
    public void followUpsListByStatusAndOpenTheirChat() {
        signIn();
        DoctorFollowActivity activity = Robolectric.buildActivity(DoctorFollowActivity.class).setup().get();
        RecyclerView underway = shownList(activity, DoctorFollowListFragment.class);
        waitUntil(() -> rows(underway).size() == 1);
        layout(activity);
        assertTrue(texts(underway).contains("儿科-陈静"));
        // getChildAt(0) returns a row only because layout just measured the list at phone size;
        // before that the RecyclerView has no child views.
        underway.getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class, classOf(chat));
        assertEquals("501", chat.getStringExtra("followId"));
        assertEquals("104", chat.getStringExtra("doctorId"));
        assertEquals(1, chat.getIntExtra("status", 0));

        tap(activity, R.id.btEnd);
        RecyclerView ended = shownList(activity, DoctorFollowListFragment.class);
        waitUntil(() -> rows(ended).size() == 1);
        layout(activity);
        assertTrue(texts(ended).contains("李秀英"));
    }

    @Test
    public void theFirstTabKeepsItsStatusAfterTheSecondOpens() {
        signIn();
        DoctorFollowActivity activity = Robolectric.buildActivity(DoctorFollowActivity.class).setup().get();
        tap(activity, R.id.btEnd);
        // After the switch the first tab's fragment is still held by the manager, and its
        // arguments must still carry status 1 now that the ended tab has been made.
        Fragment underway = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DoctorFollowListFragment).findFirst().get();
        assertEquals(1, underway.getArguments().getInt("status"));
    }
}

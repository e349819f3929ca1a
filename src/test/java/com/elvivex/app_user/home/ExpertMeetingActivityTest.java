/*
 * Covers the expert consultation screens: the two status tabs of ExpertMeetingActivity, each an
 * ExpertMeetingListFragment; its getConsultationAllList callback fed replies that carry no list;
 * and ConsultationDetailsActivity opened with a consultation id and a room number. Underway rows
 * show the enter button and open ChatActivity as type 4 with the consultation id, while ended rows
 * hide that button. The detail test follows the patient button to MemberDetailsActivity and the
 * enter-room button into VideoCallActivity, whose screen must show the room number passed in at
 * the start.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.home.activity.ConsultationDetailsActivity;
import com.elvivex.app_user.home.activity.ExpertMeetingActivity;
import com.elvivex.app_user.home.activity.ExpertMeetingListFragment;
import com.elvivex.app_user.home.activity.MemberDetailsActivity;
import com.elvivex.app_user.model.ExpertMeet;
import com.elvivex.app_user.ui.VideoCallActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpertMeetingActivityTest extends HomeTest {

    @Test
    public void meetingsListByStatusAndOpenTheirGroupChat() {
        signIn();
        ExpertMeetingActivity activity = Robolectric.buildActivity(ExpertMeetingActivity.class).setup().get();
        RecyclerView underway = shownList(activity, ExpertMeetingListFragment.class);
        waitUntil(() -> rows(underway).size() == 1);
        layout(activity);
        assertTrue(texts(underway).contains("发起人：心内科-赵强"));
        // The enter button is set per row: visible here for an underway meeting and expected GONE
        // on the ended tab below, so the adapter has to set its visibility in both directions.
        assertEquals(View.VISIBLE, underway.getChildAt(0).findViewById(R.id.btEnterConsultation).getVisibility());
        underway.getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class, classOf(chat));
        assertEquals(4, chat.getIntExtra("type", 0));
        assertEquals("402", chat.getStringExtra("consultationAllId"));

        tap(activity, R.id.btEnd);
        RecyclerView ended = shownList(activity, ExpertMeetingListFragment.class);
        waitUntil(() -> rows(ended).size() == 1);
        layout(activity);
        assertTrue(texts(ended).contains("张建国"));
        assertEquals(View.GONE, ended.getChildAt(0).findViewById(R.id.btEnterConsultation).getVisibility());
    }

    @Test
    public void replyWithoutMeetingsOrTotalShowsNoRows() {
        signIn();
        ExpertMeetingActivity activity = Robolectric.buildActivity(ExpertMeetingActivity.class).setup().get();
        RecyclerView underway = shownList(activity, ExpertMeetingListFragment.class);
        // Waiting for the real row means the server reply has been handled before the test injects
        // its own replies, so a late reply cannot refill the list after the empty checks.
        waitUntil(() -> rows(underway).size() == 1);
        ExpertMeetingListFragment shown = (ExpertMeetingListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // Both hand-made replies lack a usable list, one having only a zero total and the other an
        // empty consultAllList; each must clear the row already shown rather than fail on the
        // absent field.
        shown.getConsultationAllList(new Gson().fromJson("{\"total\":0}", ExpertMeet.class));
        assertTrue(rows(underway).isEmpty());
        shown.getConsultationAllList(new Gson().fromJson("{\"consultAllList\":[]}", ExpertMeet.class));
        assertTrue(rows(underway).isEmpty());
    }

    @Test
    public void detailShowsMembersAndPatientAndEntersTheVideoRoom() {
        signIn();
        ConsultationDetailsActivity activity = Robolectric.buildActivity(ConsultationDetailsActivity.class,
                new Intent().putExtra("consultationAllId", "402").putExtra("roomNum", "880402")).setup().get();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tvUserName)).length() > 0);
        layout(activity);
        String shown = texts(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("李秀英") && shown.contains("3人") && shown.contains("2023-06-08 09:30"));
        assertTrue(shown, shown.contains("赵强") && shown.contains("王芳"));
        assertEquals(3, rows(activity.findViewById(R.id.recyclerView)).size());

        tap(activity, R.id.btPatientsDetails);
        Intent patient = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberDetailsActivity.class, classOf(patient));
        assertEquals("102", patient.getStringExtra("familyId"));

        tap(activity, R.id.btEnterRoom);
        // The video screen is started through the application context, not the activity, so its
        // intent is read from the application's shadow.
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class, classOf(room));
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, room).setup().get();
        assertTrue(texts(call.findViewById(android.R.id.content)).contains("房间号：880402"));
    }
}

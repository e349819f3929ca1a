/*
 * Tests VisitRemindActivity's paged reminder list and its reply callback. The first test grows the
 * server's reminders to twelve, checks that ten arrive first and two more after the list is
 * scrolled to its end, then taps a row to open DoctorDetailsActivity with the doctor's id. The
 * second feeds getVisitRemind a reply holding only a total of 0 and expects the list to be
 * emptied.
 */
package com.elvivex.app_user.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.VisitRemindActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.VisitRemind;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VisitRemindActivityTest extends HomeTest {

    @Test
    public void remindersComePageByPageAndOpenTheirDoctor() {
        signIn();
        // twelve reminders, so that they come in two pages
        JsonArray all = server.state().getAsJsonArray("homeVisitReminders");
        // Ten copies of the first reminder plus the two already stored make twelve, so a first
        // page of ten leaves two for a second request.
        for (int i = 0; i < 10; i++) all.add(all.get(0).deepCopy());
        VisitRemindActivity activity = Robolectric.buildActivity(VisitRemindActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list).size() == 10);
        list.scrollToPosition(9);
        layout(activity);
        waitUntil(() -> rows(list).size() == 12);

        list.scrollToPosition(0);
        layout(activity);
        assertTrue(texts(list).contains("李秀英请于6月3日复诊调整用药"));
        list.getChildAt(1).performClick();
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class, classOf(doctor));
        assertEquals("102", doctor.getStringExtra("medicalWorkersId"));
    }

    @Test
    public void replyWithoutRowsShowsNoRows() {
        signIn();
        VisitRemindActivity activity = Robolectric.buildActivity(VisitRemindActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> !rows(list).isEmpty());
        activity.getVisitRemind(new Gson().fromJson("{\"total\":0}", VisitRemind.class));
        assertTrue(rows(list).isEmpty());
    }
}

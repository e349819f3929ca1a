/*
 * Opens FollowDetailsActivity with type 1 and a follow-up id, then checks its detail cards:
 * doctor, countdown, patient file, diagnosis, treatment and check-up, plus the check-up image list
 * whose rows open ImageViewActivity. A second follow-up, already ended, must show its ended state
 * text and hide the outpatient number and both record layouts.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.FollowDetailsActivity;
import com.elvivex.app_user.view.ImageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FollowDetailsActivityTest extends HomeTest {

    /**
     * Waits for the doctor name to be filled in, which shows the detail reply has been bound;
     * callers then read the whole content view.
     */
    private static FollowDetailsActivity open(String followId) {
        FollowDetailsActivity activity = Robolectric.buildActivity(FollowDetailsActivity.class,
                new Intent().putExtra("type", 1).putExtra("followId", followId)).setup().get();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tvDoctorName)).length() > 0);
        return activity;
    }

    @Test
    public void detailShowsDoctorPatientFileAndCheckUp() {
        signIn();
        FollowDetailsActivity activity = open("501");
        String shown = texts(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("陈静") && shown.contains("儿科 | 主任医师") && shown.contains("距离随访还有5天"));
        assertTrue(shown, shown.contains("张小明") && shown.contains("8岁") && shown.contains("A型"));
        assertTrue(shown, shown.contains("支气管哮喘") && shown.contains("布地奈德吸入"));
        assertTrue(shown, shown.contains("肺功能检查") && shown.contains("2024-04-28"));

        RecyclerView images = activity.findViewById(R.id.recyclerView);
        layout(activity);
        // Two images are expected; the second row is clicked, and only the end of the url extra is
        // compared, leaving its host part unchecked.
        assertEquals(2, images.getAdapter().getItemCount());
        images.getChildAt(1).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class, classOf(image));
        assertTrue(image.getStringExtra("url").endsWith("/prod-api/profile/check/f501-2.jpg"));
    }

    @Test
    public void endedFollowUpWithoutRecordsShowsNoSuchCards() {
        signIn();
        FollowDetailsActivity activity = open("502");
        assertEquals("已结束", ((TextView) activity.findViewById(R.id.tvFollowState)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvOutpatientNo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout3).getVisibility());
    }
}

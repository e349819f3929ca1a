/*
 * Tests the consultation records screen: its underway and ended tabs, opening chat from a row,
 * rating an ended consultation with stars and text, and the empty-list fallback. Lists are reached
 * through shownList and rows from HomeTest. layout is called before reading children so that rows
 * are bound. The evaluation test pages the ended list, submits a review and finds it on the
 * doctor's review screen. It then resumes the records screen to see the row marked as commented.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.Crashes;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.home.activity.AdvisoryRecordActivity;
import com.elvivex.app_user.home.activity.DoctorEvaluateActivity;
import com.elvivex.app_user.home.fragment.AdvisoryListFragment;
import com.elvivex.app_user.medical.activity.MoreEvaluationActivity;
import com.elvivex.app_user.model.PalRecord;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdvisoryRecordActivityTest extends HomeTest {

    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // Sends a down and an up at the same instant and point, which makes a tap at horizontal
        // position x, 5 pixels from the top.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void consultationsListByStatusAndOpenTheirChat() {
        signIn();
        AdvisoryRecordActivity activity = Robolectric.buildActivity(AdvisoryRecordActivity.class).setup().get();
        RecyclerView underway = shownList(activity, AdvisoryListFragment.class);
        waitUntil(() -> rows(underway).size() == 1);
        // Laying out binds the rows, so getChildAt(0) is the first row.
        layout(activity);
        assertEquals(View.GONE, underway.getChildAt(0).findViewById(R.id.btEnterConsultation).getVisibility());
        underway.getChildAt(0).performClick();
        // Tapping an underway row starts chat with the record, doctor and member ids.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class, classOf(chat));
        assertEquals("301", chat.getStringExtra("recordId"));
        assertEquals("101", chat.getStringExtra("doctorId"));
        assertEquals("101", chat.getStringExtra("familyId"));

        // Switching to the ended tab shows a different fragment, so the list is looked up again.
        tap(activity, R.id.btEnd);
        RecyclerView ended = shownList(activity, AdvisoryListFragment.class);
        waitUntil(() -> rows(ended).size() == 2);
        layout(activity);
        assertTrue(texts(ended).contains("内分泌科-王芳"));
        // Only the first ended consultation offers the evaluate button.
        assertEquals(View.VISIBLE, ended.getChildAt(0).findViewById(R.id.btEnterConsultation).getVisibility());
        assertEquals(View.GONE, ended.getChildAt(1).findViewById(R.id.btEnterConsultation).getVisibility());
    }

    @Test
    public void anEndedConsultationIsEvaluatedOnceWithStars() {
        signIn();
        copies("homePalRecords", 2, 12);
        ActivityController<AdvisoryRecordActivity> records = Robolectric.buildActivity(AdvisoryRecordActivity.class).setup();
        AdvisoryRecordActivity activity = records.get();
        tap(activity, R.id.btEnd);
        RecyclerView ended = shownList(activity, AdvisoryListFragment.class);
        // With the extra copies the ended list spans two pages: ten rows at first, and fourteen
        // once scrolling to position 10 binds the last row.
        waitUntil(() -> rows(ended).size() == 10);
        ended.scrollToPosition(10);
        layout(activity);
        waitUntil(() -> rows(ended).size() == 14);
        // Scrolling back makes child 0 the first consultation again before its button is pressed.
        ended.scrollToPosition(0);
        layout(activity);
        ended.getChildAt(0).findViewById(R.id.btEnterConsultation).performClick();
        Intent evaluate = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorEvaluateActivity.class, classOf(evaluate));

        DoctorEvaluateActivity form = Robolectric.buildActivity(DoctorEvaluateActivity.class, evaluate).setup().get();
        JsonArray reviews = server.state().getAsJsonArray("evaluations");
        // Keeping the count from before saving lets the test find the new review at index before.
        int before = reviews.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.btSave).performClick();
        // Saving with no rating is refused with a toast, and the single added review checked below
        // shows that nothing was stored.
        assertEquals("请评价医生", ShadowToast.getTextOfLatestToast());

        // Layout gives the rating bar its width; at zero width the touch below would land at x 0.
        layout(form);
        View stars = form.findViewById(R.id.ratingBar);
        // Touching at 70% of the bar's width sets the rating that is saved as 4 stars, as checked
        // below.
        touch(stars, stars.getWidth() * 0.7f);
        ((EditText) form.findViewById(R.id.etEvaluate)).setText("讲解很细致");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.btSave).performClick();
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        assertEquals(before + 1, reviews.size());
        assertEquals(4, reviews.get(before).getAsJsonObject().get("starNum").getAsInt());
        // The review appears among doctor 103's evaluations, the doctor of the evaluated
        // consultation.
        MoreEvaluationActivity doctor = Robolectric.buildActivity(MoreEvaluationActivity.class,
                new Intent().putExtra("doctorId", "103")).setup().get();
        RecyclerView doctorReviews = doctor.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(doctorReviews).size() == 1);
        layout(doctor);
        assertTrue(texts(doctorReviews).contains("讲解很细致"));

        // Returned to after paging, the list reloads from its first page.
        records.pause().resume();
        // After the reload the first ended row is marked as commented, so its evaluate button is
        // hidden.
        waitUntil(() -> rows(ended).size() == 10 && ((PalRecord.DoctorRecordVo) rows(ended).get(0)).getIsComment() == 1);
        layout(activity);
        assertEquals(View.GONE, ended.getChildAt(0).findViewById(R.id.btEnterConsultation).getVisibility());
    }

    @Test
    public void aReplyWithNoRecordRowsShowsTheEmptyList() {
        signIn();
        // Overrides the record list reply with a body that has a total of 0 and no rows.
        server.answer("GET", "platform/api2/getPalRecordByType", new JsonParser().parse("{\"total\":0}"));
        Crashes.failOn(() -> {
            AdvisoryRecordActivity activity = Robolectric.buildActivity(AdvisoryRecordActivity.class).setup().get();
            BaseQuickAdapter<?, ?> underway = (BaseQuickAdapter<?, ?>) shownList(activity, AdvisoryListFragment.class).getAdapter();
            waitUntil(underway::hasEmptyView);
        });
    }
}

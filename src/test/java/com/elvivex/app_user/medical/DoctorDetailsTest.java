/*
 * Checks the doctor details screen and the screens it leads to: the profile header, the notice,
 * appointment, review and introduction tabs, the full review list, adding a doctor and starting a
 * chat, and a doctor who has stopped taking appointments. Most tests read the view tree as text
 * and wait on adapter data sizes, since replies arrive after setup. One test builds
 * ConsultRecordsAdapter directly on a plain activity to check a reused row. Doctors 101, 102 and
 * 103 are served by the server in different states.
 */
package com.elvivex.app_user.medical;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.activity.MoreEvaluationActivity;
import com.elvivex.app_user.medical.adapter.ConsultRecordsAdapter;
import com.elvivex.app_user.medical.fragment.DoctorSetTimFragment;
import com.elvivex.app_user.medical.fragment.EvaluateFragment;
import com.elvivex.app_user.medical.fragment.NoticeFragment;
import com.elvivex.app_user.medical.fragment.PersonalIntroductionFragment;
import com.elvivex.app_user.model.MedicalWorkers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoctorDetailsTest extends MedicalTestBase {

    @Test
    public void profileAndItsFourTabs() {
        signIn();
        DoctorDetailsActivity doctor = doctor("101");
        String shown = texts(doctor.getWindow().getDecorView());
        // The header joins department and title with three tab characters, and all profile fields
        // come from doctor 101's record.
        assertTrue(shown, shown.contains("李明") && shown.contains("心内科\t\t\t主任医师") && shown.contains("已认证")
                && shown.contains("4.5") && shown.contains("从事心血管内科临床工作二十年。") && shown.contains("冠心病"));

        doctor.findViewById(R.id.btNotice).performClick();
        // The notice tab shows the consultation fee of 30 per visit.
        assertTrue(texts(tab(doctor, NoticeFragment.class)).contains("咨询费: 30元/次"));

        doctor.findViewById(R.id.btMake).performClick();
        View times = tab(doctor, DoctorSetTimFragment.class);
        // The slot list gets its adapter with the first reply.
        waitUntil(() -> adapter(times, R.id.recyclerViewTime) != null);
        BaseQuickAdapter<?, ?> slots = adapter(times, R.id.recyclerViewTime);
        waitUntil(() -> slots.getData().size() == 3);

        doctor.findViewById(R.id.btEvaluate).performClick();
        View reviews = tab(doctor, EvaluateFragment.class);
        BaseQuickAdapter<?, ?> firstFive = adapter(reviews, R.id.recyclerView);
        // The first page of the review tab holds five reviews.
        waitUntil(() -> firstFive.getData().size() == 5);
        assertTrue(texts(reviews).matches("(?s).*累计服务\\d+次.*"));
        // A full first page offers all reviews.
        firstFive.getFooterLayout().getChildAt(0).performClick();
        // The footer's first child, present because the page was full, opens
        // MoreEvaluationActivity, which lists all six reviews.
        MoreEvaluationActivity more = next(doctor, MoreEvaluationActivity.class);
        BaseQuickAdapter<?, ?> all = adapter(more.getWindow().getDecorView(), R.id.recyclerView);
        waitUntil(() -> all.getData().size() == 6);
        // The overall score there matches the 4.5 in the header.
        assertEquals("4.5", ((TextView) more.findViewById(R.id.tvAllscore)).getText().toString());
    }

    @Test
    public void aDoctorWithoutSpecialtiesStillShowsTheIntroduction() {
        signIn();
        // Removes the doctor's goodList from the server data before the screen loads.
        server.state().getAsJsonArray("medicalDoctors").get(0).getAsJsonObject().remove("goodList");
        DoctorDetailsActivity doctor = doctor("101");
        // The introduction tab still shows the description even without a list of specialties.
        assertTrue(texts(tab(doctor, PersonalIntroductionFragment.class)).contains("从事心血管内科临床工作二十年。"));
    }

    @Test
    public void tabsTappedBeforeTheDetailsStayClosed() {
        signIn();
        DoctorDetailsActivity doctor;
        // The stand-in answers nothing while the test holds it, so the taps come before the details.
        synchronized (server) {
            doctor = Robolectric.buildActivity(DoctorDetailsActivity.class, new Intent().putExtra("medicalWorkersId", "101")).setup().get();
            doctor.findViewById(R.id.btMake).performClick();
            later();
            doctor.findViewById(R.id.btNotice).performClick();
            // No notice fragment was added while the details were still pending.
            assertNull(doctor.getSupportFragmentManager().findFragmentByTag(NoticeFragment.class.getName()));
        }
        // Text in the doctor name marks that the details have arrived; after that, the
        // appointments tab opens.
        waitUntil(() -> texts(doctor.findViewById(R.id.tvDoctorName)).length() > 0);
        doctor.findViewById(R.id.btMake).performClick();
        assertTrue(tab(doctor, DoctorSetTimFragment.class) != null);
    }

    @Test
    public void pullingTheReviewsToRefreshStopsOnceTheyArrive() {
        signIn();
        MoreEvaluationActivity more = Robolectric.buildActivity(MoreEvaluationActivity.class,
                new Intent().putExtra("doctorId", "101")).setup().get();
        waitUntil(() -> adapter(more.getWindow().getDecorView(), R.id.recyclerView).getData().size() == 6);
        SwipeRefreshLayout pull = more.findViewById(R.id.swipeRefresh);
        // Starts a refresh by hand: the flag is set and the layout's private listener is called
        // directly, as a pull gesture would.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The refreshing flag is cleared once the reload answers.
        waitUntil(() -> !pull.isRefreshing());
    }

    @Test
    public void aRecycledRecordRowWithoutAFileHidesItsCheckButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsultRecordsAdapter adapter = new ConsultRecordsAdapter();
        // Two rows: the first has a consultationFileId, the second has none.
        List<MedicalWorkers.PcMedicalWorkersRecordListDTO.RowsDTO> rows = new Gson().fromJson(
                "[{\"consultationFileId\":\"9\",\"consultationStart\":2,\"paymentType\":2},{\"consultationStart\":2,\"paymentType\":1}]",
                new TypeToken<List<MedicalWorkers.PcMedicalWorkersRecordListDTO.RowsDTO>>() {}.getType());
        adapter.setList(rows);
        // One holder is bound to row 0 and then reused for row 1, as a recycling list would do.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After rebinding to the row without a file, the check button is hidden.
        assertEquals(View.GONE, row.getView(R.id.btCheck).getVisibility());
    }

    @Test
    public void addAsMyDoctorThenChatAsAFamilyMember() {
        signIn();
        DoctorDetailsActivity doctor = doctor("102");
        TextView chat = doctor.findViewById(R.id.btChat);
        // Doctor 102 is not yet one of the user's doctors, so the button offers to add them.
        assertEquals("添加好友", chat.getText().toString());
        chat.performClick();
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mine = server.state().getAsJsonArray("myDoctors").get(0).getAsJsonObject();
        // The server now lists doctor 102 as a doctor of user 1.
        assertEquals("1", mine.get("userId").getAsString());
        assertEquals("102", mine.get("id").getAsString());
        // A second tap on the same screen is refused because the doctor is already added.
        chat.performClick();
        waitUntil(() -> "该医生已是您的医生".equals(ShadowToast.getTextOfLatestToast()));

        DoctorDetailsActivity again = doctor("102");
        TextView chatNow = again.findViewById(R.id.btChat);
        // A new screen for doctor 102 switches the button to start-chat once it learns the doctor
        // is added.
        waitUntil(() -> chatNow.getText().toString().equals("发起聊天"));
        chatNow.performClick();
        // Picks the second entry offered; the chat then opens with familyId and doctorId both set
        // to 102.
        pick(1);
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", opened.getStringExtra("familyId"));
        assertEquals("102", opened.getStringExtra("doctorId"));
    }

    @Test
    public void aDoctorWhoStoppedTakesNoAppointments() {
        signIn();
        DoctorDetailsActivity doctor = doctor("103");
        doctor.findViewById(R.id.btMake).performClick();
        // For the stopped doctor, the appointments tap shows a toast at once and adds no
        // appointment fragment.
        assertEquals("该医生已经停止接诊", ShadowToast.getTextOfLatestToast());
        assertEquals(null, doctor.getSupportFragmentManager().findFragmentByTag(DoctorSetTimFragment.class.getName()));
    }
}

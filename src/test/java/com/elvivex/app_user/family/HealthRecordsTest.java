/*
 * Drives the three record screens for member 101: consultations, inspection reports and medicines.
 * Lists load and page, rows open their detail screens, and the add forms reject missing fields one
 * at a time and then save. Each list then reloads and shows the new record first. The last three
 * tests answer the list request with a total of 0 and no rows, and check that each screen falls
 * back to its empty view.
 */
package com.elvivex.app_user.family;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvivex.app_user.Crashes;
import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.AddDrugsActivity;
import com.elvivex.app_user.home.activity.CheckDetailsActivity;
import com.elvivex.app_user.home.fragment.ConsultRecordFragment;
import com.elvivex.app_user.home.fragment.InspectionReportFragment;
import com.elvivex.app_user.home.fragment.MedicalRecordsFragment;
import com.elvivex.app_user.medical.activity.ConsultDetailsActivity;
import com.elvivex.app_user.my.activity.AddInspectionReportActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HealthRecordsTest extends FamilyTest {

    private static Intent member() {
        // The same member extras go to every screen, and the name shows up again in the new
        // medicine row checked at the end.
        return new Intent().putExtra("familyId", "101").putExtra("familyName", "张建国");
    }

    @Test
    public void consultationRecordsOpenTheirDetails() {
        signIn();
        ConsultRecordFragment records = Robolectric.buildActivity(ConsultRecordFragment.class, member()).setup().get();
        waitUntil(() -> rows(records).getData().size() == 2);
        assertTrue(texts(row(records, 0)).contains("王立—心内科"));

        // Only the first consultation carries an inspection report, so its details list the
        // report's findings while the second hides that section.
        tap(row(records, 0).findViewById(R.id.btConsultDetails));
        ConsultDetailsActivity withReport = next(ConsultDetailsActivity.class);
        waitUntil(() -> shown(withReport).contains("王立"));
        String text = shown(withReport);
        assertTrue(text, text.contains("原发性高血压") && text.contains("硝苯地平缓释片") && text.contains("24小时动态血压"));

        tap(row(records, 1).findViewById(R.id.btConsultDetails));
        ConsultDetailsActivity plain = next(ConsultDetailsActivity.class);
        waitUntil(() -> shown(plain).contains("陈静"));
        assertEquals(View.GONE, plain.findViewById(R.id.layoutInspectionReport).getVisibility());
    }

    @Test
    public void inspectionReportIsAddedAndListed() throws Exception {
        signIn();
        copies("familyChecks", 1, 9);
        ActivityController<InspectionReportFragment> screen = Robolectric.buildActivity(InspectionReportFragment.class, member()).setup();
        InspectionReportFragment reports = screen.get();
        // The first page holds ten rows. Asking for row 0 lays out every row, which binds the last
        // one and pulls in the next page, bringing the count to eleven.
        waitUntil(() -> rows(reports).getData().size() == 10);
        assertEquals(View.GONE, row(reports, 0).findViewById(R.id.btCompile).getVisibility());
        waitUntil(() -> rows(reports).getData().size() == 11);
        assertEquals(View.VISIBLE, row(reports, 1).findViewById(R.id.btCompile).getVisibility());
        tap(row(reports, 0).findViewById(R.id.btCheckDetails));
        CheckDetailsActivity details = next(CheckDetailsActivity.class);
        waitUntil(() -> rows(details).getData().size() == 2);
        assertTrue(shown(details).contains("北京市朝阳医院"));

        // The form checks member, then title, then time, and each tap stops at the first missing
        // field with its own toast.
        tap(reports, R.id.btAddName);
        AddInspectionReportActivity add = next(AddInspectionReportActivity.class);
        tap(add, R.id.btConfirmSubmit);
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.btMembersSelection, 0);
        tap(add, R.id.btConfirmSubmit);
        assertEquals("请输入检查项目名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etTitle)).setText("尿常规");
        tap(add, R.id.btConfirmSubmit);
        assertEquals("请选择检查时间", ShadowToast.getTextOfLatestToast());
        // Confirming the time wheels without turning them keeps today's date, which is why
        // checkDate is compared with LocalDate.now() below.
        pick(add, R.id.btSelectTime);
        // The footer's first child opens the image picker, and pickPhoto answers it so the form
        // lists one picture.
        tap(rows(add).getFooterLayout().getChildAt(0));
        pickPhoto(add, new byte[]{1, 2, 3});
        waitUntil(() -> rows(add).getData().size() == 1);
        tap(add, R.id.btConfirmSubmit);
        // A successful submit finishes the form, so waiting on isFinishing waits for the save to
        // complete.
        waitUntil(add::isFinishing);

        JsonObject saved = record("familyChecks", "title", "尿常规");
        // Joining both values into one string makes a failure show the member and the date
        // together.
        assertEquals("101 " + LocalDate.now(), saved.get("familyId").getAsString() + " " + saved.get("checkDate").getAsString());
        // The stored image is the server's upload path, not the local temp file the picker
        // returned.
        assertTrue(saved.getAsJsonArray("imgs").get(0).getAsString().startsWith("/profile/upload/"));
        // Returned to after paging, the list reloads from its first page.
        screen.pause().resume();
        waitUntil(() -> rows(reports).getData().size() == 10 && texts(row(reports, 0)).contains("尿常规"));
    }

    @Test
    public void medicineRecordIsAddedAndListed() {
        signIn();
        copies("familyMedicines", 1, 9);
        ActivityController<MedicalRecordsFragment> screen = Robolectric.buildActivity(MedicalRecordsFragment.class, member()).setup();
        MedicalRecordsFragment medicines = screen.get();
        waitUntil(() -> rows(medicines).getData().size() == 10);
        assertTrue(texts(row(medicines, 0)).contains("王立—心内科"));
        waitUntil(() -> rows(medicines).getData().size() == 11);

        tap(medicines, R.id.btAddName);
        AddDrugsActivity add = next(AddDrugsActivity.class);
        tap(add, R.id.btConfirmSubmit);
        // This form checks the medicine text before the member, the reverse of the report form's
        // order.
        assertEquals("请输入用药", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etMedicineCent)).setText("氨氯地平 5mg 每日一次");
        tap(add, R.id.btConfirmSubmit);
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.btMembersSelection, 0);
        tap(add, R.id.btConfirmSubmit);
        waitUntil(add::isFinishing);

        // Pausing and resuming the list makes it fetch again, and the new medicine comes back as
        // the first of ten rows.
        screen.pause().resume();
        waitUntil(() -> rows(medicines).getData().size() == 10 && texts(row(medicines, 0)).contains("氨氯地平"));
        String first = texts(row(medicines, 0));
        // The new row carries the member's name from the intent, the typed dosage text and today's
        // date.
        assertTrue(first, first.contains("张建国") && first.contains("氨氯地平 5mg 每日一次") && first.contains(LocalDate.now().toString()));
    }

    /** A member with no records: the server's reply has a total of 0 and no rows. */
    private static final JsonElement NO_ROWS = new JsonParser().parse("{\"total\":0}");

    /** The screen, fed a member's reply that has no rows, shows its empty list without crashing. */
    private static void showsTheEmptyList(String path, Class<? extends Activity> screen) {
        signIn();
        // Overrides the reply for this GET path so that the list request gets the body with no
        // rows.
        server.answer("GET", path, NO_ROWS);
        Crashes.failOn(() -> {
            Activity records = Robolectric.buildActivity(screen, member()).setup().get();
            // hasEmptyView only turns true once the adapter has been given its empty view, so this
            // waits until the reply has been handled.
            waitUntil(() -> rows(records).hasEmptyView());
        });
    }

    @Test
    public void noConsultationRowsShowTheEmptyList() {
        showsTheEmptyList("platform/api2/getDetailsRecordList", ConsultRecordFragment.class);
    }

    @Test
    public void noReportRowsShowTheEmptyList() {
        showsTheEmptyList("platform/api2/getCheckDatalist", InspectionReportFragment.class);
    }

    @Test
    public void noMedicineRowsShowTheEmptyList() {
        showsTheEmptyList("platform/api2/getMedicineList", MedicalRecordsFragment.class);
    }
}

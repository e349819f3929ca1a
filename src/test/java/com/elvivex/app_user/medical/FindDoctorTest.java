/*
 * Drives the doctor list on the third main tab as a signed-in user. It waits for the five doctors
 * the test server returns, then narrows them by tapping a weekday, by a name search and by a
 * department chosen in a dialog. Finally it taps a row and checks the details screen that row
 * starts. The names helper joins the nicknames the list adapter holds, so each step compares the
 * whole list order as one comma-separated string.
 */
package com.elvivex.app_user.medical;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.dialog.DialogChooseDepartment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.fragment.MedicalFragment;
import com.elvivex.app_user.model.MedicalWorkersInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindDoctorTest extends MedicalTestBase {

    /**
     * Each adapter row is cast to MedicalWorkersApplyList, so the list must hold only that type;
     * an empty list gives the empty string.
     */
    @SuppressWarnings("unchecked")
    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((MedicalWorkersInfo.MedicalWorkersApplyList) row).getNickname());
        }
        return String.join(",", names);
    }

    @Test
    public void daySearchAndDepartmentNarrowTheDoctorsOfMyHospital() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabBar)).getChildAt(2).performClick();
        View tab = tab(main, MedicalFragment.class);
        RecyclerView doctors = tab.findViewById(R.id.recyclerView);
        waitUntil(() -> names(doctors).equals("李明,王芳,赵强,陈静,周敏"));

        // A day shows who works that day: 赵强 has no times at all.
        tapRow(main.getWindow().getDecorView(), tab.findViewById(R.id.recyclerViewWeek), 0);
        // Tapping the first weekday row must drop the doctor who has no times, while the first two
        // doctors keep their order.
        waitUntil(() -> !names(doctors).contains("赵强"));
        assertTrue(names(doctors).startsWith("李明,王芳"));

        EditText search = tab.findViewById(R.id.etSearchName);
        search.setText("王");
        // Setting the text alone does not run the search here; the editor's search action fires
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(doctors).equals("王芳"));
        // Clearing the box searches again at once, without a name.
        search.setText("");
        waitUntil(() -> names(doctors).startsWith("李明,王芳,"));

        // The All button restores the full five-name list, which the department step then narrows.
        tab.findViewById(R.id.btAll).performClick();
        waitUntil(() -> names(doctors).equals("李明,王芳,赵强,陈静,周敏"));
        tab.findViewById(R.id.btDepartmentSelect).performClick();
        Dialog departments = shown(DialogChooseDepartment.class);
        // Row 1 of the department dialog is the choice whose name, "心内科", the later assertion
        // expects on the button, and tvConfirm applies it.
        tapRow(departments.getWindow().getDecorView(), departments.findViewById(R.id.recyclerView), 1);
        departments.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> names(doctors).equals("李明,赵强"));
        assertEquals("心内科", ((TextView) tab.findViewById(R.id.btDepartmentSelect)).getText().toString());

        // After the department filter, row 1 is 赵强, the second name of "李明,赵强", whose id "103"
        // must travel as the medicalWorkersId extra.
        tapRow(main.getWindow().getDecorView(), doctors, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("medicalWorkersId"));
    }
}

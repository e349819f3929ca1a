/*
 * Tests the chat tab: the doctor list and its name search, the consultation-group list, the
 * activities their rows start, an empty search answer, and that recreating the tab shows a single
 * page. Pages are found through the tab's child FragmentManager by class name, lists are read
 * through their BaseQuickAdapter data, and layout is forced before any row is tapped or its text
 * read.
 */
package com.elvivex.app_user.advisory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.advisory.fragment.AdvisoryFragment;
import com.elvivex.app_user.advisory.fragment.ConsultationRecordFragment;
import com.elvivex.app_user.advisory.fragment.DoctorChatFragment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdvisoryFragmentTest extends AppTest {

    /** Lays the screen out so the lists make their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The fixed 1080x1920 size gives each RecyclerView room to bind its visible rows, which
        // findViewHolderForAdapterPosition and texts depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View page(MainActivity main, Class<?> page) {
        // Idling first lets pending fragment transactions run, so the page looked up below exists;
        // pages are tagged by their class name.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AdvisoryFragment) {
                // Returns the first AdvisoryFragment found; a missing page makes getView fail with
                // a NullPointerException rather than the assertion below.
                return tab.getChildFragmentManager().findFragmentByTag(page.getName()).getView();
            }
        }
        throw new AssertionError("no chat tab");
    }

    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static ActivityController<FragmentActivity> host(Fragment page) {
        // Hosts a single fragment in a plain FragmentActivity under the tag page, so it runs
        // without MainActivity's tabs and startup calls.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
        return host;
    }

    @Test
    public void chatTabListsDoctorsAndExpertGroups() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabBar)).getChildAt(3).performClick();
        View doctorPage = page(main, DoctorChatFragment.class);
        RecyclerView doctors = doctorPage.findViewById(R.id.recyclerView);
        // The doctor list is expected to show three rows from the server.
        waitUntil(() -> rows(doctors) == 3);
        layout(main);
        assertTrue(texts(doctors).contains("李明"));
        assertTrue(texts(doctors).contains("记得按时服药"));

        EditText search = doctorPage.findViewById(R.id.etSearchName);
        search.setText("王");
        // The search is sent through the keyboard's search action, as a user's enter key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(doctors) == 1);
        layout(main);
        doctors.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DoctorDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped doctor's id travels as the string extra medicalWorkersId.
        assertEquals("102", details.getStringExtra("medicalWorkersId"));

        main.findViewById(R.id.btConsultationRecord).performClick();
        RecyclerView groups = page(main, ConsultationRecordFragment.class).findViewById(R.id.recyclerView);
        waitUntil(() -> rows(groups) == 2);
        layout(main);
        assertTrue(texts(groups).contains("冠心病多学科会诊"));
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // A group row opens ChatActivity with type 4 and the group's id as a string extra.
        assertEquals(4, chat.getIntExtra("type", 0));
        assertEquals("401", chat.getStringExtra("consultationAllId"));
    }

    @Test
    public void aSearchAnsweredWithoutRowsEmptiesTheDoctorList() {
        signIn();
        View page = host(new DoctorChatFragment()).get().findViewById(android.R.id.content);
        RecyclerView doctors = page.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(doctors) == 3);
        // The server is told to answer doctor searches with a total and no list, so the page must
        // clear its three old rows instead of keeping them.
        server.answer("GET", "platform/api2/getDoctorRecordList", new JsonParser().parse("{\"total\":0}"));
        EditText search = page.findViewById(R.id.etSearchName);
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(doctors) == 0);
    }

    @Test
    public void aRecreatedChatTabKeepsOnePageShown() {
        signIn();
        AdvisoryFragment tab = new AdvisoryFragment();
        tab.setArguments(new Bundle());
        ActivityController<FragmentActivity> host = host(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating rebuilds the activity and restores the tab's child fragments from saved
        // state; counting the non-hidden pages in the consult container catches a restored page
        // shown alongside a newly added one.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag("page");
        int shown = 0;
        for (Fragment page : again.getChildFragmentManager().getFragments()) {
            if (page.getId() == R.id.flContainerConsult && !page.isHidden()) shown++;
        }
        assertEquals(1, shown);
    }
}

/*
 * Tests the notification screen's unread and read tabs, each a fragment whose rows are
 * MessageNotification.RowsDTO items. Reading a message must change its messageType in the server
 * state and move it from the unread list to the read list, and choosing a month in the date picker
 * must filter both tabs. The helpers read row headers, walk a view tree to collect the picker's
 * NumberPicker wheels, and turn a wheel the way a swipe does.
 */
package com.elvivex.app_user.home;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.MessageNotificationActivity;
import com.elvivex.app_user.home.fragment.ReadFragment;
import com.elvivex.app_user.home.fragment.UnreadFragment;
import com.elvivex.app_user.model.MessageNotification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageNotificationActivityTest extends HomeTest {

    private static List<String> headers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : rows(list)) out.add(((MessageNotification.RowsDTO) row).getMessageHeader());
        return out;
    }

    /** Sets a picker wheel as a swipe would. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue alone does not notify the listener, so the recorded OnValueChangeListener is
        // called by hand with the old and new values, as a swipe would call it.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void readingAMessageMovesItToTheReadTab() {
        signIn();
        MessageNotificationActivity activity = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        RecyclerView unread = shownList(activity, UnreadFragment.class);
        waitUntil(() -> rows(unread).size() == 2);
        assertEquals(List.of("复诊提醒", "体检报告已出"), headers(unread));

        layout(activity);
        unread.getChildAt(0).performClick();
        waitUntil(() -> rows(unread).size() == 1);
        // The server state is read directly: once read, the first message's type becomes 2.
        assertEquals(2, server.state().getAsJsonArray("homeMessages").get(0).getAsJsonObject().get("messageType").getAsInt());

        tap(activity, R.id.btRead);
        RecyclerView read = shownList(activity, ReadFragment.class);
        waitUntil(() -> rows(read).size() == 3);
        assertEquals(List.of("复诊提醒", "缴费成功", "预约成功"), headers(read));
    }

    @Test
    public void chosenMonthFiltersBothTabs() {
        signIn();
        MessageNotificationActivity activity = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        RecyclerView unread = shownList(activity, UnreadFragment.class);
        tap(activity, R.id.btRead);
        RecyclerView read = shownList(activity, ReadFragment.class);
        // The read tab is opened first so that both fragments exist and have loaded before the
        // month filter is applied.
        waitUntil(() -> rows(unread).size() == 2 && rows(read).size() == 2);

        activity.findViewById(R.id.fragment_appbar_btnRight).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> yearMonthDay = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), yearMonthDay);
        // The year wheel holds years counted from 1900, so 2024 is set as 124.
        turn(yearMonthDay.get(0), 2024 - 1900);
        turn(yearMonthDay.get(1), 3);
        picker.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> rows(read).size() == 1 && rows(unread).isEmpty());
        assertEquals(List.of("预约成功"), headers(read));
    }
}

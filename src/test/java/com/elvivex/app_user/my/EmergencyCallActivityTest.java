/*
 * Checks the emergency contact list, which starts with two stored contacts. The footer adds an
 * empty row, and save is refused until that row has a name and a phone; then all three contacts
 * are stored. A second add and save keeps the earlier contacts. Deleting the first row after
 * confirming removes it from server state and from the list. stored() reads user 1's contact names
 * straight from server state, in stored order.
 */
package com.elvivex.app_user.my;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.EmergencyCall;
import com.elvivex.app_user.my.activity.EmergencyCallActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class EmergencyCallActivityTest extends MyTest {

    /**
     * Filters by userId 1, so contacts of other users in server state do not count.
     */
    private static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : server.state().getAsJsonArray("myUrgency")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == 1) names.add(e.getAsJsonObject().get("urgentName").getAsString());
        }
        return names;
    }

    @Test
    public void rowsAreAddedSavedAndDeletedAfterConfirming() {
        signIn();
        EmergencyCallActivity activity = Robolectric.buildActivity(EmergencyCallActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitUntil(() -> adapter.getData().size() == 2);

        // The footer's first child adds a row, which lands at position 2 after the two loaded
        // rows.
        tap(adapter.getFooterLayout().getChildAt(0));
        tap(activity.findViewById(R.id.btSave));
        toast("请输入姓名");
        View added = item(rows, 2);
        ((EditText) added.findViewById(R.id.etUrgencyName)).setText("王丽");
        tap(activity.findViewById(R.id.btSave));
        toast("请输入电话号码");
        ((EditText) added.findViewById(R.id.etUrgencyPhone)).setText("13800000013");
        tap(activity.findViewById(R.id.btSave));
        toast("保存成功");
        assertEquals(List.of("李梅", "张伟", "王丽"), stored());
        // A second save on the same screen keeps every contact as it was.
        waitUntil(() -> ((EmergencyCall) adapter.getData().get(2)).getId() != null);
        tap(adapter.getFooterLayout().getChildAt(0));
        View fourth = item(rows, 3);
        ((EditText) fourth.findViewById(R.id.etUrgencyName)).setText("赵强");
        ((EditText) fourth.findViewById(R.id.etUrgencyPhone)).setText("13800000014");
        // Resetting toasts makes the next check see a new save toast rather than the one from the
        // first save.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.btSave));
        toast("保存成功");
        assertEquals(List.of("李梅", "张伟", "王丽", "赵强"), stored());

        // Confirming the dialog opened by row 0's delete button removes 李梅.
        tap(dialogAfter(item(rows, 0).findViewById(R.id.btDelete), R.id.tvConfirm).findViewById(R.id.tvConfirm));
        toast("删除成功");
        assertEquals(List.of("张伟", "王丽", "赵强"), stored());
        // The list itself also shrinks from 4 rows to 3.
        waitUntil(() -> adapter.getData().size() == 3);
    }
}

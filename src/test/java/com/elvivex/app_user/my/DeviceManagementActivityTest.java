/*
 * Walks a signed-in user through adding and deleting a device. The list first shows the existing
 * device W100001. The add screen rejects a submit without a member, without a number, and with
 * that already bound number, before it accepts W200002 with a note. Reopening the list shows the
 * new device as the second row; tapping it opens the same add screen for editing, and its right
 * app-bar button deletes it, leaving only W100001 in server state.
 */
package com.elvivex.app_user.my;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.AddDeviceActivity;
import com.elvivex.app_user.my.activity.DeviceManagementActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DeviceManagementActivityTest extends MyTest {

    private static DeviceManagementActivity open() {
        return Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
    }

    @Test
    public void deviceAddedForAMemberShowsInTheListAndIsDeleted() {
        signIn();
        DeviceManagementActivity devices = open();
        assertTrue(texts(item(devices.findViewById(R.id.recyclerView), 0)).contains("W100001"));
        tap(devices.findViewById(R.id.btAddDevice));
        AddDeviceActivity add = next(devices, AddDeviceActivity.class);
        TextView submit = add.findViewById(R.id.tvAddName);
        EditText number = add.findViewById(R.id.etEquipmentNo);
        assertEquals("添加设备", submit.getText().toString());

        tap(submit);
        toast("请选择成员");
        // Picker row 1 of the dialog opened by the member button selects the member whose name the
        // next assertion expects.
        pick(dialogAfter(add.findViewById(R.id.btSelecttFamily), R.id.tvSure), 1);
        assertEquals("李秀英", ((TextView) add.findViewById(R.id.tvFamilyName)).getText().toString());
        tap(submit);
        toast("请输入设备号");
        number.setText("W100001");
        tap(submit);
        // W100001 is the number already in the list, so the server refuses it.
        toast("该设备已被绑定");
        number.setText("W200002");
        ((EditText) add.findViewById(R.id.etReason)).setText("血压计");
        tap(submit);
        toast("添加成功");
        assertTrue(add.isFinishing());

        // A fresh list activity is built so the devices load again, now with W200002 at position
        // 1.
        devices = open();
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        String added = texts(item(list, 1));
        assertTrue(added, added.contains("W200002") && added.contains("血压计"));
        tap(item(list, 1));
        AddDeviceActivity edit = next(devices, AddDeviceActivity.class);
        assertEquals("W200002", ((EditText) edit.findViewById(R.id.etEquipmentNo)).getText().toString());
        tap(edit.findViewById(R.id.fragment_appbar_btnRight));
        toast("删除成功");
        JsonArray left = server.state().getAsJsonArray("myEquipment");
        assertEquals(1, left.size());
        assertEquals("W100001", left.get(0).getAsJsonObject().get("equipmentNo").getAsString());
    }
}

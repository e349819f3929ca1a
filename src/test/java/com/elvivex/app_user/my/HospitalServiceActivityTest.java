/*
 * Drives the hospital-service request screen under Robolectric. Submit is refused with a toast
 * until a phone, a hospitalization date and a hospital are given, checked in that order. A
 * complete request then closes the screen and is stored as the first entry of the server's
 * myHospitalRequests array, with the chosen hospital, date and remark.
 */
package com.elvivex.app_user.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.HospitalServiceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HospitalServiceActivityTest extends MyTest {

    @Test
    public void requestNeedsHospitalPhoneAndDateThenIsSubmitted() {
        signIn();
        HospitalServiceActivity activity = Robolectric.buildActivity(HospitalServiceActivity.class).setup().get();
        View submit = activity.findViewById(R.id.btSubmit);
        tap(submit);
        toast("请输入手机号码");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000001");
        tap(submit);
        toast("请选择住院时间");
        // The date dialog is confirmed without turning any wheel, so only the yyyy-MM-dd shape is
        // checked, and the shown text is reused as the value the request must carry.
        tap(dialogAfter(activity.findViewById(R.id.btHospitalDate), R.id.tvSure).findViewById(R.id.tvSure));
        String date = ((TextView) activity.findViewById(R.id.tvHospitalDate)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        tap(submit);
        toast("请选择医院");

        // Wheel row 1 is the second hospital offered. Choosing it fills both the hospital name and
        // its phone, and the request later sends pcHospitalization "2".
        pick(dialogAfter(activity.findViewById(R.id.tvHospitalName), R.id.tvSure), 1);
        assertEquals("市中医院住院部", ((TextView) activity.findViewById(R.id.tvHospitalName)).getText().toString());
        assertEquals("01088880002", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());
        ((EditText) activity.findViewById(R.id.etRemark)).setText("需要陪护床");
        tap(submit);
        toast("提交成功");
        assertTrue(activity.isFinishing());
        // Only index 0 is read, so the server state must hold no earlier requests for this to be
        // the one just submitted.
        JsonObject sent = server.state().getAsJsonArray("myHospitalRequests").get(0).getAsJsonObject();
        assertEquals("2", sent.get("pcHospitalization").getAsString());
        assertEquals(date, sent.get("pcHospitalData").getAsString());
        assertEquals("需要陪护床", sent.get("remark").getAsString());
    }
}

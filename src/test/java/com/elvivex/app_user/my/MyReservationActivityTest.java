/*
 * Checks the reservation list and its details screen. Rows show their state and time slot, and a
 * refused row opens details with its reason and order number. A row with no family info must clear
 * the family fields of a reused view holder rather than keep the previous row's text.
 */
package com.elvivex.app_user.my;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.MyReservationActivity;
import com.elvivex.app_user.my.activity.ReservationDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyReservationActivityTest extends MyTest {

    @Test
    public void reservationsShowTheirStateAndOpenTheirDetails() {
        signIn();
        MyReservationActivity list = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(texts(item(rows, 0)).contains("待同意"));
        String refused = texts(item(rows, 2));
        // Row 2 is the refused reservation; its time slot is shown as a date with a start-end hour
        // range.
        assertTrue(refused, refused.contains("已拒绝") && refused.contains("2024-04-12 14:00-15:00"));

        tap(item(rows, 2));
        ReservationDetailsActivity details = next(list, ReservationDetailsActivity.class);
        waitUntil(() -> texts(details.findViewById(android.R.id.content)).contains("订单编号"));
        String shown = texts(details.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("张建国") && shown.contains("李明") && shown.contains("订单状态：已拒绝")
                && shown.contains("拒绝原因：当日停诊，请改约") && shown.contains("订单编号：YY20240410001"));
    }

    @Test
    public void aRowWithoutFamilyInfoShowsNoneOfTheRecycledPerson() {
        signIn();
        MyReservationActivity list = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 0's holder is rebound to row 1, with pcFamilyVo set to null by reflection, to
        // simulate a recycled view. The name and disease fields must come back empty instead of
        // keeping row 0's name.
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(item(rows, 0));
        assertEquals("张建国", ((TextView) holder.itemView.findViewById(R.id.tvFamilyName)).getText().toString());
        // The raw adapter type lets getData().get(1) be reached without naming the row model
        // class.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        ReflectionHelpers.setField(adapter.getData().get(1), "pcFamilyVo", null);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tvFamilyName)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tvDisease)).getText().toString());
    }
}

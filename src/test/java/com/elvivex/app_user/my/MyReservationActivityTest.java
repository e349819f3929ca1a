package com.elvivex.app_user.my;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.MyReservationActivity;
import com.elvivex.app_user.my.activity.ReservationDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class MyReservationActivityTest extends MyTest {

    @Test
    public void reservationsShowTheirStateAndOpenTheirDetails() {
        signIn();
        MyReservationActivity list = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(texts(item(rows, 0)).contains("待同意"));
        String refused = texts(item(rows, 2));
        assertTrue(refused, refused.contains("已拒绝") && refused.contains("2024-04-12 14:00-15:00"));

        tap(item(rows, 2));
        ReservationDetailsActivity details = next(list, ReservationDetailsActivity.class);
        waitUntil(() -> texts(details.findViewById(android.R.id.content)).contains("订单编号"));
        String shown = texts(details.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("张建国") && shown.contains("李明") && shown.contains("订单状态：已拒绝")
                && shown.contains("拒绝原因：当日停诊，请改约") && shown.contains("订单编号：YY20240410001"));
    }
}

/*
 * Checks the account ledger and the per-transaction detail screen against the server's seeded
 * records. The ledger loads ten rows first and two more once it is scrolled to its end. A recharge
 * row opens a detail that labels the amount as a recharge and hides the consult block. A consult
 * order shows its amount, service and duration. An order id of another account is refused with a
 * toast and leaves the amount blank.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.AccountDetailActivity;
import com.elvivex.app_user.my.activity.BeanDetailsActivity;
import com.elvivex.app_user.my.adapter.AccountDetailAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LedgerTest extends MyTest {

    /**
     * Builds the detail screen straight from an orderId extra, without going through the ledger
     * list.
     */
    private static BeanDetailsActivity open(int orderId) {
        return Robolectric.buildActivity(BeanDetailsActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
    }

    @Test
    public void ledgerPagesAndARowOpensItsTransaction() {
        signIn();
        AccountDetailActivity ledger = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        RecyclerView rows = ledger.findViewById(R.id.recyclerView);
        AccountDetailAdapter adapter = (AccountDetailAdapter) rows.getAdapter();
        // The first page holds 10 rows. Scrolling to the last row loads the next page, which adds
        // only 2, so the seeded ledger has 12 entries in all.
        waitUntil(() -> adapter.getData().size() == 10);
        String newest = texts(item(rows, 0));
        assertTrue(newest, newest.contains("50.00") && newest.contains("2024-05-20 17:00:00"));
        rows.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> adapter.getData().size() == 12);

        // Row 11, the oldest entry, is a recharge, so its detail shows "充值金额：" and keeps
        // layoutConsult gone.
        tap(item(rows, 11));
        BeanDetailsActivity recharge = next(ledger, BeanDetailsActivity.class);
        TextView money = recharge.findViewById(R.id.tvConsultMoney);
        waitUntil(() -> money.length() > 0);
        assertEquals("500.00元", money.getText().toString());
        assertEquals("充值金额：", ((TextView) recharge.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals(View.GONE, recharge.findViewById(R.id.layoutConsult).getVisibility());
    }

    @Test
    public void consultShowsItsDurationAndAnotherAccountsOrderIsRefused() {
        signIn();
        // Order 4 is a video consult; waiting on tvConsultTime ensures the whole detail has been
        // filled before the screen text is read.
        BeanDetailsActivity consult = open(4);
        TextView time = consult.findViewById(R.id.tvConsultTime);
        waitUntil(() -> time.length() > 0);
        String shown = texts(consult.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("咨询金额：\n50.00元") && shown.contains("视频咨询-王芳") && shown.contains("20分钟"));

        // Order 13 belongs to another account: the screen toasts that the order does not exist and
        // never fills the amount field.
        BeanDetailsActivity foreign = open(13);
        toast("订单不存在");
        assertEquals(0, ((TextView) foreign.findViewById(R.id.tvConsultMoney)).length());
    }
}

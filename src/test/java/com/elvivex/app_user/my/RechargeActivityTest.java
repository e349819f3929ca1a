/*
 * Robolectric tests of the recharge screen. Each test signs in, opens the screen through open(),
 * picks a preset tile or types an amount, and taps confirm. It then checks the WeChat pay request,
 * the orders kept in the server state and the toasts. open() must run before any tap, because it
 * sets the list that the waits read.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.RechargeActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RechargeActivityTest extends MyTest {
    private List<BaseReq> sent;

    private RechargeActivity open(double balance) {
        sent = sentToWeChat();
        return Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("ydQty", balance)).setup().get();
    }

    @Test
    public void amountBecomesAWeChatPayOrderAndTheBalanceStays() {
        signIn();
        // Gives the account the same balance the screen is opened with, so the last check can tell
        // that paying left it at 120.0.
        account().addProperty("ydQty", 120.0);
        RechargeActivity activity = open(120.0);
        assertEquals("120.0元", ((TextView) activity.findViewById(R.id.tvYdQty)).getText().toString());
        // Going by the total of 100 checked below, this tile stands for the amount 100.
        tap(activity.findViewById(R.id.textView2));
        tap(activity.findViewById(R.id.btConfirmPay));
        // The order is placed asynchronously, so this blocks until the first request reaches the
        // list.
        waitUntil(() -> !sent.isEmpty());

        PayReq pay = (PayReq) sent.get(0);
        JsonObject order = server.state().getAsJsonArray("myRechargeOrders").get(0).getAsJsonObject();
        assertEquals(100, order.get("total").getAsInt());
        // The prepay id is "wx" followed by the order number the server recorded for the first
        // order.
        assertEquals("wx" + order.get("orderNo").getAsString(), pay.prepayId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertEquals(120.0, account().get("ydQty").getAsDouble(), 0);
    }

    /**
     * Neither "0" nor an empty field may start an order: each gets its own toast, and nothing
     * reaches WeChat or the server.
     */
    @Test
    public void otherAmountIsCheckedBeforeAnyOrder() {
        signIn();
        RechargeActivity activity = open(0);
        View confirm = activity.findViewById(R.id.btConfirmPay);
        tap(activity.findViewById(R.id.textView6));
        EditText other = activity.findViewById(R.id.etRechargeMoney);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("0");
        tap(confirm);
        // The zero amount is rejected only after a wait, but the empty field below is checked at
        // once, so its toast is there as soon as the tap returns.
        waitUntil(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        other.setText("");
        tap(confirm);
        assertEquals("请选择金额...", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
        assertFalse(server.state().has("myRechargeOrders"));
    }

    @Test
    public void otherTilePaysTheAmountItsFieldShows() {
        signIn();
        RechargeActivity activity = open(0);
        tap(activity.findViewById(R.id.textView6));
        ((EditText) activity.findViewById(R.id.etRechargeMoney)).setText("88");
        // The test types 88, switches to another tile and then goes back, and 88 must still be
        // paid, so the field keeps its text across tile changes.
        tap(activity.findViewById(R.id.textView2));
        tap(activity.findViewById(R.id.textView6));
        tap(activity.findViewById(R.id.btConfirmPay));
        waitUntil(() -> !sent.isEmpty());
        assertEquals(88, server.state().getAsJsonArray("myRechargeOrders").get(0).getAsJsonObject().get("total").getAsInt());
    }
}

/*
 * Checks paying a doctor a gift from the account balance. A payer with balance 20 opens a doctor's
 * details, picks the first family member and a gift row, and then enters a pay password. A wrong
 * password leaves the balance at 20; the right one takes 10, records the gift in server state and
 * posts a text to the doctor's group chat. The second test picks a gift the balance cannot cover
 * and expects no pay dialog and no recorded gift.
 */
package com.elvivex.app_user.medical;

import android.app.Dialog;

import com.elvivex.app_user.R;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.dialog.DialogThankGift;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GiftTest extends MedicalTestBase {

    /** Opens the gift dialog for the first family member and chooses gift row. */
    private static Dialog chooseGift(DoctorDetailsActivity doctor, int row) {
        // later() lets the repeat-tap window pass first, so the second call in the first test is
        // not swallowed as a quick repeat.
        later();
        doctor.findViewById(R.id.btThankMoney).performClick();
        pick(0);
        Dialog gifts = shown(DialogThankGift.class);
        tapRow(gifts.getWindow().getDecorView(), gifts.findViewById(R.id.recyclerView), row);
        gifts.findViewById(R.id.tvGive).performClick();
        return gifts;
    }

    @Test
    public void aGiftIsPaidFromTheBalanceAndToldInTheChat() {
        payer(20);
        // Logs the chat SDK in as user 1 so the gift message can be sent; the second test never
        // reaches sending and skips this.
        V2TIMManager.getInstance().login("1", "sig", null);
        DoctorDetailsActivity doctor = doctor("101");
        // The gift dialog needs the activity's thankGifts field, read by reflection, to be filled
        // before it has rows.
        waitUntil(() -> ReflectionHelpers.getField(doctor, "thankGifts") != null);

        Dialog gifts = chooseGift(doctor, 1);
        assertTrue(texts(gifts.getWindow().getDecorView()).contains("20"));
        payWith("111111");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password shows the error toast and takes nothing: the balance stays 20.
        assertEquals(20, balance(), 0);

        chooseGift(doctor, 1);
        payWith("123456");
        waitUntil(() -> "增送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Gift row 1 costs 10, so the balance goes from 20 to 10.
        assertEquals(10, balance(), 0);
        JsonObject gift = server.state().getAsJsonArray("medicalGifts").get(0).getAsJsonObject();
        assertEquals("鲜花", gift.get("presentName").getAsString());
        assertEquals("101", gift.get("doctorId").getAsString());
        String group = ReflectionHelpers.getField(doctor, "groupId");
        List<V2TIMMessage> chat = V2TIMManager.getMessageManager().getHistoryMessageList(V2TIMMessageManager.getConversationID(true, group));
        assertEquals("送出“鲜花”", chat.get(chat.size() - 1).getText());
    }

    @Test
    public void tooLittleBalanceAsksToRecharge() {
        payer(20);
        DoctorDetailsActivity doctor = doctor("101");
        waitUntil(() -> ReflectionHelpers.getField(doctor, "thankGifts") != null);
        Dialog gifts = chooseGift(doctor, 2);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertFalse(gifts.isShowing());
        assertNull(shown(DialogPay.class));
        assertFalse(server.state().has("medicalGifts"));
    }
}

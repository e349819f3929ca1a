/*
 * Tests the payment-password flows: setting one for the first time, changing it with the old one,
 * and resetting it with an SMS code. open starts from the entry screen, whose title depends on the
 * paymentPassword extra, and follows its button to the setting screen. enter fills the three
 * fields and submits them. payWith calls the gift endpoint directly to show which password
 * payments accept. The server stores the password as an MD5 hash, which the tests compare with
 * Utils.md5.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.my.activity.CodeModifyPayPasswordActivity;
import com.elvivex.app_user.my.activity.PayPasswordActivity;
import com.elvivex.app_user.my.activity.SetPayPasswordActivity;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayPasswordActivityTest extends MyTest {

    /**
     * "0" means no pay password yet, so the entry reads as set; any other value makes it read as
     * change.
     */
    private static SetPayPasswordActivity open(String paymentPassword) {
        PayPasswordActivity entry = Robolectric.buildActivity(PayPasswordActivity.class, new Intent()
                .putExtra("paymentPassword", paymentPassword).putExtra("phone", "13800000001")).setup().get();
        assertEquals("0".equals(paymentPassword) ? "设置支付密码" : "修改支付密码",
                ((TextView) entry.findViewById(R.id.tvPayPassword)).getText().toString());
        tap(entry.findViewById(R.id.btPayPassword));
        return next(entry, SetPayPasswordActivity.class);
    }

    private static void enter(SetPayPasswordActivity screen, String former, String pass, String again) {
        ((EditText) screen.findViewById(R.id.etFormerPass)).setText(former);
        ((EditText) screen.findViewById(R.id.etNewPass)).setText(pass);
        ((EditText) screen.findViewById(R.id.etNewPass2)).setText(again);
        tap(screen.findViewById(R.id.btConfirmChange));
    }

    /** Pays a gift to a doctor with the password as DialogPay hands it on. */
    private static String payWith(String password) {
        // An error reply surfaces from blockingFirst as a RuntimeException. The message of its
        // cause is returned so tests can compare the server's refusal text.
        try {
            ApiRetrofit.getInstance().getApiService().redEnvelopes(Parameters.type, "1", "101", password).blockingFirst();
            return "paid";
        } catch (RuntimeException e) {
            return e.getCause().getMessage();
        }
    }

    @Test
    public void payPasswordSetOnceIsWhatPaymentsAccept() {
        signIn();
        account().addProperty("ydQty", 100.0);
        // Before any pay password exists, the payment is refused outright.
        assertEquals("请先设置支付密码", payWith("123456"));
        SetPayPasswordActivity set = open("0");
        // Validation order: exactly six characters, then matching entries. The old-password field
        // stays empty when setting for the first time.
        enter(set, "", "12345", "12345");
        toast("密码不能少于6位或大于6位");
        enter(set, "", "246810", "246811");
        toast("两次输入密码不一样");
        enter(set, "", "246810", "246810");
        toast("设置成功");
        assertTrue(set.isFinishing());
        assertEquals(Utils.md5("246810"), account().get("paymentPassword").getAsString());
        assertEquals("支付密码错误", payWith("123456"));
        // The accepted payment takes 1 from the 100.0 balance, leaving 99.0.
        assertEquals("paid", payWith("246810"));
        assertEquals(99.0, account().get("ydQty").getAsDouble(), 0);
    }

    @Test
    public void changeNeedsTheOldPayPassword() {
        signIn();
        // Seeds an existing hash so the change has a known old password to check against.
        account().addProperty("paymentPassword", Utils.md5("246810"));
        SetPayPasswordActivity change = open("1");
        enter(change, "111111", "135790", "135790");
        toast("原支付密码错误");
        enter(change, "246810", "135790", "135790");
        toast("修改成功");
        assertEquals(Utils.md5("135790"), account().get("paymentPassword").getAsString());
    }

    @Test
    public void forgottenPayPasswordIsResetWithAnSmsCode() {
        signIn();
        account().addProperty("paymentPassword", Utils.md5("246810"));
        SetPayPasswordActivity change = open("1");
        tap(change.findViewById(R.id.btCodeModify));
        CodeModifyPayPasswordActivity byCode = next(change, CodeModifyPayPasswordActivity.class);
        EditText code = byCode.findViewById(R.id.etPhoneCode);
        tap(byCode.findViewById(R.id.tvNextStep));
        toast("请输入验证码");
        tap(byCode.findViewById(R.id.btGetCode));
        toast("发送成功");
        // Uses a code certain to differ from the real one, so this attempt is refused.
        code.setText("000000".equals(server.smsCode("13800000001")) ? "000001" : "000000");
        tap(byCode.findViewById(R.id.tvNextStep));
        toast("验证码错误");
        code.setText(server.smsCode("13800000001"));
        tap(byCode.findViewById(R.id.tvNextStep));
        toast("验证成功");

        // After the code is verified, the setting screen opens again and accepts a new password
        // with the old-password field left blank.
        SetPayPasswordActivity reset = next(byCode, SetPayPasswordActivity.class);
        enter(reset, "", "975310", "975310");
        toast("修改成功");
        assertTrue(reset.isFinishing());
        assertEquals(Utils.md5("975310"), account().get("paymentPassword").getAsString());
    }
}

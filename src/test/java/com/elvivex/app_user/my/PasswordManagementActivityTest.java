/*
 * Covers the account-security screens reached from password management: unbinding and rebinding
 * WeChat through auth codes posted on EventBus, changing the login password, and replacing the
 * bound phone with codes sent to the old and then the new number. It also covers verifying the old
 * phone with a code asked for in advance, and a password change while the server is down.
 * Credential changes are checked through the toasts, the server records, the cleared
 * MyApplication.userLogin and real login calls. The screen controller is kept in a field so
 * closeScreen can destroy it after each test.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivex.app_user.Crashes;
import com.elvivex.app_user.R;
import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.elvivex.app_user.model.WXCode;
import com.elvivex.app_user.my.activity.ModifyPasswordActivity;
import com.elvivex.app_user.my.activity.ModifySuccessActivity;
import com.elvivex.app_user.my.activity.PasswordManagementActivity;
import com.elvivex.app_user.my.activity.PhoneAccountActivity;
import com.elvivex.app_user.my.activity.ReplacePhoneActivity;
import com.elvivex.app_user.utils.Parameters;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PasswordManagementActivityTest extends MyTest {

    /**
     * Set by open and destroyed after the test; it stays null when a test never opens the
     * management screen.
     */
    private ActivityController<PasswordManagementActivity> screen;

    private PasswordManagementActivity open(String isBoundWx) {
        // The extras match what the profile tab passes for the seed account: WeChat bound flag, no
        // pay password, and the phone.
        screen = Robolectric.buildActivity(PasswordManagementActivity.class, new Intent()
                .putExtra("isBoundWx", isBoundWx).putExtra("paymentPassword", "0").putExtra("phone", "13800000001")).setup();
        return screen.get();
    }

    /** The screen listens on EventBus, which outlives a test. */
    @After
    public void closeScreen() {
        if (screen != null) screen.destroy();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weChatIsUnboundAfterConfirmingAndBoundWithItsCode() {
        signIn();
        List<BaseReq> sentToWeChat = sentToWeChat();
        PasswordManagementActivity activity = open("1");
        assertEquals("已绑定", text(activity, R.id.tvWeChatStatus));
        // The phone is shown masked, keeping only the first three and the last four digits.
        assertEquals("138****0001", text(activity, R.id.tvPhone));

        // Confirming the unbind dialog removes openid from the account record and flips the status
        // label to unbound.
        tap(dialogAfter(activity.findViewById(R.id.btBindingWeChat), R.id.tvConfirm).findViewById(R.id.tvConfirm));
        waitUntil(() -> text(activity, R.id.tvWeChatStatus).equals("未绑定"));
        assertFalse(account().has("openid"));

        // With WeChat unbound, the button sends a SendAuth request whose state "2" the WXCode
        // events below repeat; sentToWeChat records it because MyApplication.api was replaced.
        tap(activity.findViewById(R.id.btBindingWeChat));
        assertEquals("2", ((SendAuth.Req) sentToWeChat.get(0)).state);
        // The second seed account is given openid wx_taken, so the code "taken" resolves to an
        // openid already in use and binding is refused. The code "mine" resolves to wx_mine, which
        // is free.
        server.state().getAsJsonArray("accounts").get(1).getAsJsonObject().addProperty("openid", "wx_taken");
        EventBus.getDefault().post(new WXCode("taken", "2"));
        toast("该微信已绑定其他账号");
        assertEquals("未绑定", text(activity, R.id.tvWeChatStatus));
        EventBus.getDefault().post(new WXCode("mine", "2"));
        waitUntil(() -> text(activity, R.id.tvWeChatStatus).equals("已绑定"));
        assertEquals("wx_mine", account().get("openid").getAsString());
    }

    @Test
    public void loginPasswordChangesOnlyWithTheOldOne() {
        signIn();
        PasswordManagementActivity management = open("1");
        tap(management.findViewById(R.id.btLoginPass));
        ModifyPasswordActivity modify = next(management, ModifyPasswordActivity.class);
        EditText former = modify.findViewById(R.id.etFormerPass);
        EditText pass = modify.findViewById(R.id.etNewPass);
        EditText again = modify.findViewById(R.id.etNewPass2);
        assertTrue(former.isShown());

        // Checks run in order: first the length (5 characters is too short), then whether the two
        // new entries match, then the old password on the server. Each retry corrects only the
        // field that was just refused.
        pass.setText("12345");
        tap(modify.findViewById(R.id.btConfirmChange));
        toast("密码不能少于6位大于12位");
        pass.setText("654321");
        again.setText("654320");
        tap(modify.findViewById(R.id.btConfirmChange));
        toast("两次密码不一样");
        again.setText("654321");
        former.setText("111111");
        tap(modify.findViewById(R.id.btConfirmChange));
        toast("原密码错误");
        former.setText("123456");
        tap(modify.findViewById(R.id.btConfirmChange));
        toast("密码修改成功");

        // A successful change clears the in-memory login and leads to the success screen, whose
        // log-again button goes to the login chooser.
        assertNull(MyApplication.userLogin);
        ModifySuccessActivity done = next(modify, ModifySuccessActivity.class);
        tap(done.findViewById(R.id.btLogAgain));
        next(done, SelectLoginActivity.class);
        // logsIn performs the captcha and login API calls, showing that the server now accepts
        // only the new password.
        assertFalse(logsIn("zhangsan", "123456"));
        assertTrue(logsIn("zhangsan", "654321"));
    }

    @Test
    public void phoneChangesAfterTheOldAndTheNewPhonesCodes() {
        signIn();
        PasswordManagementActivity management = open("1");
        tap(management.findViewById(R.id.btPhone));
        PhoneAccountActivity account = next(management, PhoneAccountActivity.class);
        assertEquals("已绑定手机号：138****0001", text(account, R.id.tvBindingPhone));
        tap(account.findViewById(R.id.btReplacePhone));
        ReplacePhoneActivity replace = next(account, ReplacePhoneActivity.class);
        EditText phone = replace.findViewById(R.id.etPhone);
        EditText code = replace.findViewById(R.id.etPhoneCode);

        tap(replace.findViewById(R.id.btGetCode));
        toast("发送成功");
        // Picks a code certain to differ from the one sent: 000001 if the real code happens to be
        // 000000, otherwise 000000.
        code.setText("000000".equals(server.smsCode("13800000001")) ? "000001" : "000000");
        tap(replace.findViewById(R.id.tvNextStep));
        toast("验证码错误");
        code.setText(server.smsCode("13800000001"));
        tap(replace.findViewById(R.id.tvNextStep));
        // Passing the old phone's check relabels this same screen for the new number instead of
        // opening another one.
        waitUntil(() -> text(replace, R.id.tvPhoneTitle).equals("新手机号码"));

        phone.setText("13800000099");
        tap(replace.findViewById(R.id.btGetCode));
        // The new number's code is read only once the server has recorded it, since the send
        // completes asynchronously.
        waitUntil(() -> server.smsCode("13800000099") != null);
        code.setText(server.smsCode("13800000099"));
        tap(replace.findViewById(R.id.tvNextStep));
        toast("手机号更换成功");
        assertNull(MyApplication.userLogin);
        next(replace, ModifySuccessActivity.class);
        // The new phone logs in with the unchanged password, and the old phone no longer does.
        assertTrue(logsIn("13800000099", "123456"));
        assertFalse(logsIn("13800000001", "123456"));
    }

    @Test
    public void oldPhoneVerifiesWithACodeAskedForBeforeThisScreen() {
        signIn();
        // The code is requested through the API before the screen exists, so the screen's own send
        // step never runs; verification must still succeed.
        ApiRetrofit.getInstance().getApiService().getVerificationCode(Parameters.type, "13800000001").blockingFirst();
        ReplacePhoneActivity replace = Robolectric.buildActivity(ReplacePhoneActivity.class, new Intent()
                .putExtra("phone", "13800000001").putExtra("type", 1)).setup().get();
        ((EditText) replace.findViewById(R.id.etPhoneCode)).setText(server.smsCode("13800000001"));
        Crashes.failOn(() -> {
            tap(replace.findViewById(R.id.tvNextStep));
            waitUntil(() -> text(replace, R.id.tvPhoneTitle).equals("新手机号码"));
        });
    }

    @Test
    public void aPasswordChangeThatCannotReachTheServerSaysSo() {
        signIn();
        PasswordManagementActivity management = open("1");
        tap(management.findViewById(R.id.btLoginPass));
        ModifyPasswordActivity modify = next(management, ModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.etFormerPass)).setText("123456");
        ((EditText) modify.findViewById(R.id.etNewPass)).setText("654321");
        ((EditText) modify.findViewById(R.id.etNewPass2)).setText("654321");
        // With the server stopped, the request fails at the network level: the toast reports a
        // connection failure and the user stays signed in.
        server.stop();
        tap(modify.findViewById(R.id.btConfirmChange));
        toast("网络连接失败");
        assertNotNull(MyApplication.userLogin);
    }
}

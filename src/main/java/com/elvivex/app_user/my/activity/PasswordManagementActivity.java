/*
 * Account-security screen with entries for the payment password, WeChat binding, phone number and
 * login password. Its state arrives as intent extras set by enterPasswordManagementActivity and
 * can later be replaced by getMyUser. The isBoundWx flag ("1" bound, "0" not) decides whether the
 * WeChat button starts authorization or offers to unbind. Binding takes two steps: the button
 * sends a WeChat auth request with state "2", the result comes back over EventBus to getCode,
 * which passes the code to the presenter, and boundWxSuccess then updates the label and the flag.
 * The activity registers with EventBus in addListener and unregisters in onDestroy.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.PasswordManagementContract;
import com.elvivex.app_user.dialog.DialogMessageHint;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.WXCode;
import com.elvivex.app_user.presenter.PasswordManagementPresenter;
import com.elvivex.app_user.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 密码管理页面
 */
public class PasswordManagementActivity extends BaseActivity<PasswordManagementPresenter> implements PasswordManagementContract {
    @BindView(R.id.tvWeChatStatus)
    TextView tvWeChatStatus;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Auth request, created on the first bind attempt and reused on later ones.
     */
    private SendAuth.Req req;
    /**
     * "1" means bound and "0" means not bound; boundWxSuccess and relieveWX keep it in step with
     * the label.
     */
    private String isBoundWx;
    private String paymentPassword;
    private String phone;
    private DialogMessageHint dialogMessageHint;

    @Override
    protected PasswordManagementPresenter createPresenter() {
        return new PasswordManagementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_management;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        // Registration lets getCode receive auth results; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        isBoundWx = getIntent().getStringExtra("isBoundWx");
        paymentPassword = getIntent().getStringExtra("paymentPassword");
        phone = getIntent().getStringExtra("phone");

        if (phone != null) {
            // The number is passed through Utils.mosaic before display rather than shown as
            // received.
            tvPhone.setText(Utils.mosaic(phone));
        }

        if (isBoundWx != null) {
            // Only "1" changes the label; any other value leaves the layout's default text.
            if (isBoundWx.equals("1")) {
                tvWeChatStatus.setText("已绑定");
            }
        }
    }

    /**
     * 跳转密码管理页面
     */
    public static void enterPasswordManagementActivity(Activity context, String isBoundWx, String paymentPassword, String phone) {
        Intent intent = new Intent(context, PasswordManagementActivity.class)
                .putExtra("isBoundWx", isBoundWx)
                .putExtra("phone", phone)
                .putExtra("paymentPassword", paymentPassword);
        context.startActivity(intent);
    }

    @OnClick({R.id.btPayPassword, R.id.btBindingWeChat, R.id.btPhone, R.id.btLoginPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btPayPassword:
                PayPasswordActivity.enterPayPasswordActivity(PasswordManagementActivity.this, paymentPassword, phone);
                break;
            case R.id.btBindingWeChat:
                if (isBoundWx.equals("0")) {
                    if (req == null)
                        req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // getCode checks for this state value, so only results carrying "2" lead to
                    // binding on this screen.
                    req.state = "2";
                    MyApplication.api.sendReq(req);
                } else {
                    if (dialogMessageHint == null)
                        dialogMessageHint = new DialogMessageHint(mContext, "是否解绑微信登录");
                    dialogMessageHint.setCancelable(false);
                    dialogMessageHint.show();
                    dialogMessageHint.setOnMessage(new DialogMessageHint.onMessageListener() {
                        @Override
                        public void btYes() {
                            // Unbinding happens only after the user confirms, and relieveWX then
                            // updates the screen.
                            presenter.relieveWXToken();
                        }
                    });
                }
                break;
            case R.id.btPhone:
                PhoneAccountActivity.enterPhoneAccountActivity(PasswordManagementActivity.this, phone);
                break;
            case R.id.btLoginPass:
                ModifyPasswordActivity.enterModifyPasswordActivity(PasswordManagementActivity.this, 3, -1, phone);
                break;
        }
    }

    /**
     * 获取微信用户信息
     */
    @Subscribe
    public void getCode(WXCode code) {
        if (code != null) {
            // Results with any other state are ignored here.
            if (code.getState().equals("2")) {
                //绑定微信
                presenter.setBoundWxByToken(code.getCode());
            }
        }
    }

    /**
     * 绑定微信成功
     */
    @Override
    public void boundWxSuccess() {
        tvWeChatStatus.setText("已绑定");
        isBoundWx = "1";
    }

    /**
     * 解绑微信成功
     */
    @Override
    public void relieveWX() {
        tvWeChatStatus.setText("未绑定");
        isBoundWx = "0";
    }

    @Override
    public void getMyUser(List<MyUser> myUser) {
        if (myUser != null && myUser.size() > 0) {
            // Only the first user in the list is read.
            paymentPassword = myUser.get(0).getPaymentPassword();
            isBoundWx = myUser.get(0).getIsBoundWx();
            if (isBoundWx.equals("1")) {
                tvWeChatStatus.setText("已绑定");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in addListener, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lets the user pick a recharge amount and starts a WeChat payment for it. Six preset tiles and a
 * custom-amount field all write the shared money string. The confirm button sends money to the
 * presenter's getWxPay, and the presenter answers through getWXPayInfo, which builds a PayReq from
 * the returned order and hands it to MyApplication.api. setBackground resets every tile before a
 * click re-highlights one, so only one tile looks selected at a time.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.RechargeContract;
import com.elvivex.app_user.model.WeiXinPay;
import com.elvivex.app_user.presenter.RechargePresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract {

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.etRechargeMoney)
    EditText etRechargeMoney;
    @BindView(R.id.tvYdQty)
    TextView tvYdQty;

    /**
     * Balance passed in by the caller. initData reads it from the "ydQty" extra and uses 0 when
     * the extra is absent.
     */
    public double ydQty;

    /**
     * Puts the balance under the "ydQty" key, which must match the key read in initData.
     */
    public static void enterRechargeActivity(Activity activity, double ydQty){
        activity.startActivity(new Intent(activity,RechargeActivity.class).putExtra("ydQty",ydQty));
    }

    /**
     * Amount sent on confirm. It starts as "50", so confirming without tapping any tile pays the
     * first preset. Null means no amount is chosen and blocks payment.
     */
    private String money = "50";

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        // Typing in the custom field replaces whatever amount a tile set earlier.
        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets money to null, so confirm then shows the select-amount
                // toast instead of requesting an empty amount. Text is passed on exactly as typed,
                // for example "88.5", with no numeric check here.
                if (s.length() > 0) {
                    money = String.valueOf(s);
                } else {
                    money = null;
                }
            }
        });
    }

    @Override
    protected void initData() {
        ydQty = getIntent().getDoubleExtra("ydQty", 0);
        // Formats the balance into the price string resource.
        tvYdQty.setText(getString(R.string.price, ydQty));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6, R.id.btConfirmPay})
    public void onClick(View view) {
        // Runs for every click, including confirm, so pressing confirm also de-highlights all
        // tiles and hides the custom field.
        setBackground();
        switch (view.getId()) {
            case R.id.textView1:
                textView1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                money = "50";
                break;
            case R.id.textView2:
                textView2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                money = "100";
                break;
            case R.id.textView3:
                textView3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                money = "200";
                break;
            case R.id.textView4:
                textView4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                money = "300";
                break;
            case R.id.textView5:
                textView5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView5.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                money = "500";
                break;
            case R.id.textView6:
                textView6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_408));
                textView6.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                // The custom tile reveals the input and takes the amount it shows; an empty field
                // means no amount is chosen.
                etRechargeMoney.setVisibility(View.VISIBLE);
                money = etRechargeMoney.length() > 0 ? etRechargeMoney.getText().toString() : null;
                break;
            case R.id.btConfirmPay:
                // Drops taps that ButtonUtils reports as too fast, so one press does not start two
                // payment orders.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (money != null) {
                    presenter.getWxPay(money);
                } else {
                    // Reached only when the custom field is empty, the one case that sets money to
                    // null.
                    ToastUtil.show("请选择金额...");
                }
                break;
        }
    }

    /**
     * Restores every tile to the unselected drawable and dark text, and hides the custom field. It
     * is called before each click handler highlights its own tile.
     */
    private void setBackground() {
        etRechargeMoney.setVisibility(View.GONE);
        textView1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        textView2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        textView3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        textView4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        textView5.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView5.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        textView6.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_recharge_97));
        textView6.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

    }

    /**
     * Presenter callback carrying the server's prepaid order. Each field is copied one for one
     * into the request.
     */
    @Override
    public void getWXPayInfo(WeiXinPay data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        // Fixed constant, not taken from the server response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // Sends the request through the app-wide api object. No payment result comes back to this
        // activity in the code here.
        MyApplication.api.sendReq(request);
    }

}

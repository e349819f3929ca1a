/*
 * Shows the details of one order. The static launcher puts the order id into the Intent, initData
 * reads it back and asks the presenter for the record, and the presenter answers through
 * getDetails. getDetails renames the title, money and time labels to match the kind of record,
 * then fills in the values. The views are bound by ButterKnife in onCreate, so they are in place
 * before any presenter answer reaches getDetails.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.BeanDetailsContract;
import com.elvivex.app_user.model.BeanDetails;
import com.elvivex.app_user.presenter.BeanDetailsPresenter;

public class BeanDetailsActivity extends BaseActivity<BeanDetailsPresenter> implements BeanDetailsContract {

    @BindView(R.id.tvDepositTitle)
    TextView tvDepositTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvConsultType)
    TextView tvConsultType;
    @BindView(R.id.tvConsult)
    TextView tvConsult;
    @BindView(R.id.tvConsultDuration)
    TextView tvConsultDuration;
    @BindView(R.id.layoutConsult)
    FrameLayout layoutConsult;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvConsultMoney)
    TextView tvConsultMoney;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvConsultTime)
    TextView tvConsultTime;
    /**
     * Filled from the "orderId" extra in initData. It holds -1 when the extra is missing, and that
     * -1 is still sent to the presenter.
     */
    private Integer orderId;

    /**
     * 跳转
     *
     * @param activity
     */
    public static void enterBeanDetailsActivity(Activity activity, Integer orderId) {
        activity.startActivity(new Intent(activity, BeanDetailsActivity.class).putExtra("orderId", orderId));
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected BeanDetailsPresenter createPresenter() {
        return new BeanDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // getIntExtra returns -1 when the activity was opened without the launcher's extra.
        orderId = getIntent().getIntExtra("orderId", -1);

        // The presenter returns its result through getDetails below, not through a return value.
        presenter.getDetails(orderId);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void getDetails(BeanDetails details) {
        // A null record changes nothing, so every row keeps the text the layout gave it.
        if (details != null) {
            // The title string picks the labels. For example, a record titled "咨询" gets the
            // consult labels and its duration row. A title matching none of the three branches
            // keeps the layout's labels but still gets money and time below.
            if (details.getTitle().equals("咨询")) {
                tvTitle.setText("咨询标题：");
                tvMoney.setText("咨询金额：");
                tvTime.setText("咨询时间：");
                tvConsultType.setText(details.getTitleContor());
                // The duration is joined with the minute suffix, so a duration of 15 shows as
                // "15分钟".
                tvConsultDuration.setText(details.getTotalConnectDuration()+"分钟");
                // Only this branch makes the duration block visible. The "会诊" branch below leaves
                // layoutConsult as it already was.
                layoutConsult.setVisibility(View.VISIBLE);
            }else if (details.getTitle().equals("会诊")){
                tvTitle.setText("会议标题：");
                tvMoney.setText("会议金额：");
                tvTime.setText("会议时间：");
                tvConsultType.setText(details.getTitleContor());
            }else if (details.getTitle().equals("充值")){
                // Recharge records have no duration, so the consult block is hidden.
                layoutConsult.setVisibility(View.GONE);
                tvTitle.setText("充值标题：");
                tvMoney.setText("充值金额：");
                tvTime.setText("充值时间：");
                tvConsultType.setText(details.getTitleContor());
            }
            // Runs for every non-null record whatever its title. The total cost is formatted
            // through the price string resource.
            tvConsultMoney.setText(getString(R.string.price, details.getTotalCost()));
            tvConsultTime.setText(details.getCreateTime());
        }
    }

}

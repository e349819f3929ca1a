/*
 * Shows the fee breakdown for one consultation and takes payment for it. initData requests the
 * data by allId, and getConsultationAll fills the list and labels and stores the amount and order
 * number. A tap on the confirm button opens a password dialog, and the password is sent with the
 * order number. paySuccess then closes the screen.
 */
package com.elvivex.app_user.advisory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.adapter.ConsultationAllPayAdapter;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ConsultationAllPayContract;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.model.ConsultationAllFee;
import com.elvivex.app_user.presenter.ConsultationAllPayPresenter;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.view.CFrameLayout;

/**
 * 图文转诊确认支付
 */
public class ConsultationAllPayActivity extends BaseActivity<ConsultationAllPayPresenter> implements ConsultationAllPayContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.tvConsultationTime)
    TextView tvConsultationTime;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.btConfirmPay)
    CFrameLayout btConfirmPay;
    private DialogPay dialogPay;
    private ConsultationAllPayAdapter allPayAdapter;
    /**
     * Is -1 when the extra is missing, and that value is still sent to the presenter.
     */
    private Integer allId;
    /**
     * Null until getConsultationAll runs; the password callback reads it when the password is
     * entered, not when the dialog opens.
     */
    private String orderNo;//订单号
    private String payMoney;

    public static void enterConsultationAllPayActivity(Activity activity, Integer allId) {
        activity.startActivity(new Intent(activity, ConsultationAllPayActivity.class).putExtra("allId", allId));
    }

    @Override
    protected ConsultationAllPayPresenter createPresenter() {
        return new ConsultationAllPayPresenter(this);
    }

    @Override
    protected void initView() {
        // The layout manager is set before the adapter so the list can be laid out when rows
        // arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    private void initAdapter() {
        // Created once and reused if initView runs again.
        if (allPayAdapter == null) {
            allPayAdapter = new ConsultationAllPayAdapter(mContext);
        }
        recyclerView.setAdapter(allPayAdapter);
    }

    @Override
    protected void initData() {
        allId = getIntent().getIntExtra("allId", -1);
        presenter.getConsultationAll(allId);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_all_pay;
    }

    @Override
    public void getConsultationAll(ConsultationAllFee data) {
        if (data != null) {
            // Replaces the adapter's rows with the doctor records from the response.
            allPayAdapter.setList(data.getPcDoctorRecordVoList());
            tvTotalNum.setText(getString(R.string.totalNum, data.getTotalNum()));
            tvConsultationTime.setText(getString(R.string.consultationTime, data.getConsultationTime()));
            // The amount shown and passed to the pay dialog is the total count, formatted as a
            // string, not a separate price field. Before data arrives payMoney is null, so a
            // dialog built before then is dropped and the next tap builds one with the amount.
            payMoney = String.valueOf(data.getTotalNum());
            tvPayMoney.setText(payMoney);
            dialogPay = null;
            orderNo = data.getOrderNo();
        }
    }

    @Override
    public void paySuccess() {
        // Closes through AppManager's no-argument finishActivity rather than this activity's
        // finish().
        AppManager.getAppManager().finishActivity();
    }

    @OnClick(R.id.btConfirmPay)
    public void onClick() {
        // The dialog is created with the payMoney known at that moment; data arriving later
        // drops it, so the next tap shows the amount.
        if (dialogPay == null) {
            dialogPay = new DialogPay(mContext, payMoney);
        }
        // Reapplied on each tap, including for a dialog reused from an earlier tap.
        dialogPay.setCancelable(true);
        dialogPay.show();
        // Each tap replaces the previous listener, so one entered password sends one payConsult
        // call.
        dialogPay.setOnGetPayPass(new DialogPay.OnGetPayPass() {
            @Override
            public void getPayPass(String payPass) {
                presenter.payConsult(payPass, orderNo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, so the content view must already be set; the returned
        // Unbinder is dropped, so unbind is never called from here.
        ButterKnife.bind(this);
    }
}

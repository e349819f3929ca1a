/*
 * Shows one month's sport totals and record list for a user and terminal. initView sets up the
 * list, builds the month picker and sets searchDate to the current year and month, and initData
 * reads userId and terminalId from the intent and requests that month. Confirming a month in the
 * picker stores it in searchDate and requests again. The presenter answers through getSportDetail,
 * which fills the totals and the list.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.SportRecordContract;
import com.elvivex.app_user.home.adapter.SportRecordAdapter;
import com.elvivex.app_user.model.SportDetail;
import com.elvivex.app_user.presenter.SportRecordPresenter;
import com.elvivex.app_user.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class SportRecordActivity extends BaseActivity<SportRecordPresenter> implements SportRecordContract {

    @BindView(R.id.tvTotalStep)
    TextView tvTotalStep;
    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvTotalKCals)
    TextView tvTotalKCals;
    @BindView(R.id.tvSearchDate)
    TextView tvSearchDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String userId;
    private String terminalId;
    /**
     * Month sent with every request; the picker sets it as "yyyy-MM".
     */
    private String searchDate;

    /**
     * Built once in initView and reused each time the date button is tapped.
     */
    private TimePickerView pvCustomTime;
    /**
     * Created on the first non-null response and reused after that.
     */
    private SportRecordAdapter sportRecordAdapter;

    public static void enterSportRecordActivity(Activity activity, String userId, String terminalId) {
        activity.startActivity(new Intent(activity, SportRecordActivity.class).putExtra("userId", userId).putExtra("terminalId", terminalId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected SportRecordPresenter createPresenter() {
        return new SportRecordPresenter(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initCustomTimePicker();
        // The starting month joins DateUtil's year and month with a dash; the picker later
        // replaces it with its own "yyyy-MM" text.
        searchDate = DateUtil.getNowYear() + "-" + DateUtil.getNowMonth();
        tvSearchDate.setText(searchDate);
    }

    @Override
    protected void initData() {
        terminalId = getIntent().getStringExtra("terminalId");
        userId = getIntent().getStringExtra("userId");
        // Choosing a month in the picker requests that month again.
        presenter.getSportDetail(userId, terminalId, searchDate);
    }

    @Override
    protected void addListener() {

    }

    @OnClick(R.id.btDate)
    public void onCLickView(View view) {
        if (view.getId() == R.id.btDate) {
            if (pvCustomTime != null) {
                pvCustomTime.show();
            } else {
                initCustomTimePicker();
            }
        }
    }

    /**
     * The picker opens at the current time. Its select callback formats the chosen date with
     * "yyyy-MM", which zero-pads the month, then updates the label and asks the presenter for that
     * month.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //时间选择器
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                searchDate = DateUtil.getTime(date, "yyyy-MM");
                tvSearchDate.setText(searchDate);
                presenter.getSportDetail(userId, terminalId, searchDate);
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.dialog_set_time, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        TextView tvSure = v.findViewById(R.id.tvSure);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择日期");

                        // The confirm button calls returnData, which hands the wheel selection to
                        // onTimeSelect, and then closes; cancel only closes, so searchDate stays
                        // as it was.
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .setDividerColor(0xff24ad9d)
                .isDialog(false)
                .build();
    }

    /**
     * Callback from the presenter. A null result leaves the previous totals and list on screen;
     * otherwise the totals are replaced and the record list is swapped into the single reused
     * adapter.
     */
    @Override
    public void getSportDetail(SportDetail sportDetail) {
        if (sportDetail != null) {
            tvTotalStep.setText(sportDetail.getTotalStep());
            tvTotalDistance.setText(sportDetail.getTotalDistance());
            tvTotalKCals.setText(sportDetail.getTotalKCals());
            if (sportRecordAdapter == null) {
                sportRecordAdapter = new SportRecordAdapter();
            }
            // Attaching the adapter on every response is harmless, because it is the same instance
            // each time.
            recyclerView.setAdapter(sportRecordAdapter);
            sportRecordAdapter.setList(sportDetail.getRecords());
        }
    }
}

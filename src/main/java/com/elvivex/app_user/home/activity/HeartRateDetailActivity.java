/*
 * Shows one month of a user's records for one terminal and one sign type, with total, normal and
 * alarm counts and a list. The screen is opened through enterHeartRateDetailActivity, which passes
 * user, terminal and sign type as extras. initView sets the current month and builds the month
 * picker, and initData reads the extras, relabels the screen for the sign type and asks the
 * presenter for data. Picking a month repeats the same presenter request. Results come back
 * through getVitalSign, which fills the counts and the list.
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
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.HeartRateDetailContract;
import com.elvivex.app_user.home.adapter.HeartRateDetailAdapter;
import com.elvivex.app_user.model.VitalSign;
import com.elvivex.app_user.presenter.HeartRateDetailPresenter;
import com.elvivex.app_user.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

//心率详情
public class HeartRateDetailActivity extends BaseActivity<HeartRateDetailPresenter> implements HeartRateDetailContract {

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
    @BindView(R.id.btMeasure)
    TextView btMeasure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.tvNormalTimes)
    TextView tvNormalTimes;
    @BindView(R.id.tvAlarmTimes)
    TextView tvAlarmTimes;
    @BindView(R.id.tvSearchDate)
    TextView tvSearchDate;

    private AppBarFragment appBarFragment;

    /**
     * Read from the launching intent in initData and reused for every fetch, including those made
     * after a month is picked.
     */
    private String userId;
    private String terminalId;
    /**
     * Sign type code as listed above enterHeartRateDetailActivity; it is -1 when the extra is
     * missing, and then no labels change and the general vital-sign fetch is sent with -1.
     */
    private Integer signType;

    private HeartRateDetailAdapter detailAdapter;
    private TimePickerView pvCustomTime;
    /**
     * Month currently shown; every fetch sends it, and the picker overwrites it with a yyyy-MM
     * string.
     */
    private String searchDate;

    //3:心率  2:血氧  1:血压  7:体温  5:血糖
    public static void enterHeartRateDetailActivity(Activity activity,String userId,String terminalId,Integer signType) {
        // Starts this screen from activity with the three values as extras, which initData reads
        // back under the same keys.
        Intent intent = new Intent(activity, HeartRateDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("signType", signType);
        activity.startActivity(intent);
    }

    @Override
    protected HeartRateDetailPresenter createPresenter() {
        return new HeartRateDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Builds the picker before anything can open it. Sets searchDate to the current year and
        // month so the first fetch in initData has a value. Looks up appBarFragment, which
        // initData uses for the title.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initCustomTimePicker();
        searchDate = DateUtil.getNowYear() + "-" +
                DateUtil.getNowMonth();
        tvSearchDate.setText(searchDate);
        appBarFragment = ((AppBarFragment)getSupportFragmentManager().findFragmentById(R.id.appbar));
    }

    @Override
    protected void initData() {
        // Depends on initView having run, because appBarFragment and searchDate are both set there
        // and used below.
        userId = getIntent().getStringExtra("userId");
        terminalId = getIntent().getStringExtra("terminalId");
        signType = getIntent().getIntExtra("signType",-1);
        // Only the title and column labels change per sign type; the blood-glucose branch also
        // renames the first column.
        if (signType == 3) {//心率
            appBarFragment.setTitle("心率记录");
            textView2.setText("最低（次/分）");
            textView3.setText("最高（次/分）");
            textView4.setText("天");
            textView5.setText("天");
            textView6.setText("天");
        } else if (signType == 7) {//体温
            appBarFragment.setTitle("体温记录");
            textView2.setText("最低（°C）");
            textView3.setText("最高（°C）");
            textView4.setText("天");
            textView5.setText("天");
            textView6.setText("天");
        } else if (signType == 2) {//血氧
            appBarFragment.setTitle("血氧记录");
            textView2.setText("最低（%）");
            textView3.setText("最高（%）");
            textView4.setText("天");
            textView5.setText("天");
            textView6.setText("天");
        } else if (signType == 1) {//血压
            appBarFragment.setTitle("血压记录");
            textView2.setText("低压（mmHg）");
            textView3.setText("高压（mmHg）");
            textView4.setText("次");
            textView5.setText("次");
            textView6.setText("次");
        } else if (signType == 5) {//血糖
            appBarFragment.setTitle("血糖记录");
            textView1.setText("检测时间");
            textView2.setText("检测选项");
            textView3.setText("血糖（mol）");
            textView4.setText("次");
            textView5.setText("次");
            textView6.setText("次");
        }
        // Blood pressure (code 1) has its own presenter request; every other code, unknown ones
        // included, uses getVitalSign.
        if (signType == 1) {//血压
            presenter.getBloodPre(userId, terminalId, signType, searchDate);
        } else {
            presenter.getVitalSign(userId, terminalId, signType, searchDate);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_rate;
    }

    /**
     * setType keeps only the year and month wheels, matching the yyyy-MM format given to
     * searchDate; the wheels start at the current date.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Picking a month replaces searchDate and repeats the initData fetch for the same user,
        // terminal and sign type.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                searchDate =  DateUtil.getTime(date,"yyyy-MM");
                tvSearchDate.setText(searchDate);
                if (signType == 1) {//血压
                    presenter.getBloodPre(userId, terminalId, signType, searchDate);
                } else {
                    presenter.getVitalSign(userId, terminalId, signType, searchDate);
                }
            }
        }).setDate(selectedDate).setLayoutRes(R.layout.dialog_set_time, new CustomListener () {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                final TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                TextView tvTitle= (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择日期");
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker hand its current selection to the
                        // OnTimeSelectListener above, which triggers the refetch; cancel only
                        // dismisses and leaves searchDate unchanged.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) { pvCustomTime.dismiss(); }
                });
            }
        }).setContentTextSize(18).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isDialog(false)
                .build();
    }

    @Override
    public void getVitalSign(VitalSign vitalSign) {
        // A null result leaves the previous counts and list on screen.
        if (vitalSign != null) {
            // Concatenating with an empty string passes text to setText, since a bare int would be
            // taken as a string resource id.
            tvTotal.setText("" + vitalSign.getTotal());
            tvNormalTimes.setText("" + vitalSign.getNormalTimes());
            tvAlarmTimes.setText("" + vitalSign.getAlarmTimes());
            // The adapter is created on the first result and reused for later months; setList then
            // replaces its records.
            if (detailAdapter == null) {
                detailAdapter = new HeartRateDetailAdapter(mContext);
            }
            recyclerView.setAdapter(detailAdapter);
            detailAdapter.setList(vitalSign.getRecords());
            detailAdapter.setEmptyView(R.layout.layout_empty_view);
        }
    }

    /**
     * Both buttons reach this method through the binder's listeners, and the view id tells them
     * apart.
     */
    @OnClick({R.id.btMeasure,R.id.btDate})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btDate:
                // If the picker has not been built yet, this tap only builds it and a later tap
                // shows it.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    initCustomTimePicker();
                }
                break;
            case R.id.btMeasure:
                // Opens the glucose measurement screen whatever sign type is being shown.
                MeasurementGlucoseActivity.enterMeasurementGlucoseActivity(this);
                break;
        }
    }
}

/*
 * Shows an alarm summary and a paged list of alarm details for a user and terminal passed in the
 * Intent. initData reads both ids and sends two separate presenter requests, one for the summary
 * and one for page 1 of the details. The presenter answers through getAlarmSummery and
 * getAlarmDerail. Load-more increments pageNum and requests again. setData replaces rows when the
 * page is 1 and appends otherwise, and ends load-more once the loaded count equals the reported
 * total.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.WarnContract;
import com.elvivex.app_user.home.adapter.WarnAdapter;
import com.elvivex.app_user.model.AlarmDerail;
import com.elvivex.app_user.model.AlarmSummery;
import com.elvivex.app_user.presenter.WarnPresenter;

import java.util.ArrayList;
import java.util.List;

public class WarnActivity extends BaseActivity<WarnPresenter> implements WarnContract {
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvNormalTimes)
    TextView tvNormalTimes;
    @BindView(R.id.tvAlarmTimes)
    TextView tvAlarmTimes;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String userId;
    private String terminalId;
    private WarnAdapter warnAdapter;
    /**
     * Null until the first page arrives, when setData replaces it.
     */
    private List<AlarmDerail.RowsDerail> list;  //已加载的告警数据
    private int pageNum = 1;

    public static void enterWarnActivity(Activity activity,String userId,String terminalId){
        activity.startActivity(new Intent(activity,WarnActivity.class)
                .putExtra("userId",userId)
                .putExtra("terminalId",terminalId));
    }
    @Override
    protected WarnPresenter createPresenter() {
        return new WarnPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warn;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    protected void initData() {
        // Each id is null when its extra is absent and is passed to the presenter unchanged.
        userId = getIntent().getStringExtra("userId");
        terminalId = getIntent().getStringExtra("terminalId");
        presenter.getAlarmSummery(userId,terminalId);
        presenter.getAlarmDerail(userId,terminalId,pageNum,true);
    }

    @Override
    public void getAlarmSummery(AlarmSummery alarmSummery) {
        if (alarmSummery!=null){
            // getTotal is checked before the lines that use it, but getAlarmTimes is printed even
            // when null, appearing as "null".
            if (alarmSummery.getTotal()!=null){
                // Appending "" turns the number into text, so setText takes a CharSequence rather
                // than treating an int as a resource id.
                tvTotal.setText(alarmSummery.getTotal()+"");
                tvNormalTimes.setText((alarmSummery.getTotal() - alarmSummery.getNormalTimes())+"");
            }
            tvAlarmTimes.setText(alarmSummery.getAlarmTimes()+"");
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * 初始化adapter初始化
     */
    private void initAdapter() {
        if (warnAdapter == null) {
            warnAdapter = new WarnAdapter();
        }
        recyclerView.setAdapter(warnAdapter);
        warnAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        pageNum++;
        // The page is incremented before the request, so the response is appended rather than
        // treated as page 1.
        presenter.getAlarmDerail(userId,terminalId,pageNum, false);
    }

    @Override
    public void getAlarmDerail(AlarmDerail alarmDerail) {
        if (alarmDerail!=null){
            // Page 1 is detected from pageNum at the time the response arrives.
            setData(pageNum ==1,alarmDerail.getRows(),alarmDerail.getTotal());
        }
    }
    private void setData(boolean isFirstPage, List data, Integer total){
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            list = data == null ? new ArrayList<>() : data;
            warnAdapter.setList(data);
        } else {//不是第一页
            // An empty later page changes neither the adapter nor list.
            if (size > 0) {
                warnAdapter.addData(data);
                list.addAll(data);
            }
        }
        warnAdapter.setEmptyView(R.layout.layout_empty_view);
        // For example, with a total of 12 and pages of 10 and 2, the second page brings list to 12
        // and load-more ends.
        if (list.size() == total) {
            warnAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            warnAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

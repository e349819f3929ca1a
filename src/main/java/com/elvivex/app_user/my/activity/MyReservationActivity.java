/*
 * Shows the user's appointment records as a paged list with pull-to-refresh and load-more.
 * initData requests page 1. A swipe resets pageNum to 1 and requests again, and reaching the list
 * end increments pageNum and requests the next page. Every response comes back through
 * getAppointmentList, which hands the rows to setData. The pageNum field is shared state: its
 * value when a response arrives decides whether setData replaces the rows or appends them. Tapping
 * a row opens the detail screen with that row's record id and choice type.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.MyReservationContract;
import com.elvivex.app_user.model.Appointment;
import com.elvivex.app_user.my.adapter.MyReservationAdapter;
import com.elvivex.app_user.presenter.MyReservationPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约页面
 */
public class MyReservationActivity extends BaseActivity<MyReservationPresenter> implements MyReservationContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Mirror of the rows shown by the adapter; item clicks index into it by adapter position, so
     * it must stay in step with the adapter's data.
     */
    private List<Appointment.Rows> list = new ArrayList<>();
    private MyReservationAdapter reservationAdapter;
    /**
     * Page currently requested; 1 means the response replaces the list, and any higher value means
     * the response is appended.
     */
    private Integer pageNum = 1;//页

    public static void enterMyReservationActivity(Activity context) {
        context.startActivity(new Intent(context, MyReservationActivity.class));
    }

    @Override
    protected MyReservationPresenter createPresenter() {
        return new MyReservationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_reservation;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {
        // The second argument is true only on this first load; the refresh and load-more requests
        // pass false.
        presenter.getAppointmentList(pageNum, true);
    }

    private void initAdapter() {
        // Reuses an existing adapter so that repeated calls keep a single instance.
        if (reservationAdapter == null)
            reservationAdapter = new MyReservationAdapter(mContext);
        recyclerView.setAdapter(reservationAdapter);

        reservationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter and is used on list, which holds the same
                // rows in the same order.
                ReservationDetailsActivity.enterReservationDetailsActivity(MyReservationActivity.this, list.get(position).getRecordId(), list.get(position).getChoiceType());
            }
        });

        reservationAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes setData treat the response as a refresh and
                // replace the rows instead of appending them.
                pageNum = 1;
                presenter.getAppointmentList(pageNum, false);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Increments before the request, so after page 1 a load-more asks for page 2 and its
        // response is appended.
        pageNum++;
        presenter.getAppointmentList(pageNum, false);
    }

    /**
     * 获取预约订单信息
     */
    @Override
    public void getAppointmentList(Appointment appointment) {
        // Runs for every response, including a null one, before the rows are checked.
        Parameters.isWipeRefresh(swipeRefresh);
        if (appointment != null) {
            // pageNum == 1 selects replace mode, and any later page selects append mode.
            setData(pageNum == 1 ? true : false, appointment.getRows(), appointment.getTotal());
        }
    }

    private void setData(boolean isRefresh, final List data, Integer totalCount) {
        // A null page counts as zero rows, so append mode adds nothing.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            list = data;
            reservationAdapter.setList(data);
        } else {
            if (size > 0) {
                reservationAdapter.addData(data);
                list.addAll(data);
            }
        }

        reservationAdapter.setEmptyView(R.layout.layout_empty_view);
        // When the shown count equals the server total, loading ends. For example, with a total of
        // 25 and pages holding 10 rows, page 3 brings the list to 25 and loadMoreEnd is called.
        // Otherwise loadMoreComplete lets the next page load.
        if (list.size() == totalCount) {
            reservationAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            reservationAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


}

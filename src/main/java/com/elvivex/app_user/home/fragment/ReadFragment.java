/*
 * Loads pages of messages, of the type given by messageType, through MessageNotificationPresenter,
 * with pull-to-refresh and load-more. pageNum is shared state: load and the load-more listener set
 * it before each request, and getMessageNotification reads it to choose between replacing and
 * appending rows. The fragment stays on EventBus from onCreate to onDestroy, so events can arrive
 * before its view exists. Such early events only store state, which initData then picks up.
 */
package com.elvivex.app_user.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.MessageNotificationContract;
import com.elvivex.app_user.home.adapter.MessageNotificationAdapter;
import com.elvivex.app_user.model.MessageNotification;
import com.elvivex.app_user.model.QueryTime;
import com.elvivex.app_user.model.Read;
import com.elvivex.app_user.presenter.MessageNotificationPresenter;
import com.elvivex.app_user.utils.Parameters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The read messages tab (messageType 2) of MessageNotificationActivity: a paged list filtered by the
 * time the activity posts as QueryTime, reloaded whenever a Read event says a message was read.
 */
public class ReadFragment extends BaseFragment<MessageNotificationPresenter> implements MessageNotificationContract {
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so that a subclass can add its own item click handling to the list set up here.
     */
    protected MessageNotificationAdapter adapter;
    private String queryTime;
    private int pageNum = 1;

    /**
     * Subclasses override this to fetch another message type; every request in this class goes
     * through it.
     */
    protected int messageType() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public MessageNotificationPresenter initPresenter() {
        return new MessageNotificationPresenter(this);
    }

    @Override
    public void initView() {
        swipeRefresh = getView().findViewById(R.id.swipeRefresh);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        adapter = new MessageNotificationAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            presenter.getMessage(messageType(), pageNum, queryTime, false);
        });
        swipeRefresh.setOnRefreshListener(() -> load(false));
    }

    @Override
    public void initData() {
        load(true);
    }

    /**
     * Always restarts from page 1. show is passed to the presenter: true on the first load and on
     * time changes, false on swipe refresh and on read events.
     */
    private void load(boolean show) {
        pageNum = 1;
        presenter.getMessage(messageType(), pageNum, queryTime, show);
    }

    @Subscribe
    public void onQueryTime(QueryTime time) {
        // The time is kept even without a view, so the first initData request already uses it.
        queryTime = time.getQueryTime();
        if (getView() != null) {
            load(true);
        }
    }

    @Subscribe
    public void onRead(Read read) {
        if (getView() != null) {
            load(false);
        }
    }

    @Override
    public void getMessageNotification(MessageNotification data) {
        // Runs before the null check, so the refresh layout is handed back even when no data came.
        Parameters.isWipeRefresh(swipeRefresh);
        if (data == null) {
            return;
        }
        List<MessageNotification.RowsDTO> rows = data.getRows();
        if (pageNum == 1) {
            adapter.setList(rows);
        } else if (rows != null) {
            adapter.addData(rows);
        }
        adapter.setEmptyView(R.layout.layout_empty_view);
        // A null total stops further paging. Example: with a total of 25, holding 25 rows ends
        // load-more, while holding 20 keeps it open for the next page.
        if (data.getTotal() == null || adapter.getData().size() >= data.getTotal()) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void upStateSuccess() {
        // Every subscribed ReadFragment receives the event and reloads page 1, including
        // UnreadFragment instances and this one.
        EventBus.getDefault().post(new Read());
    }
}

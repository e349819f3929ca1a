/*
 * Shows a paged, pull-to-refreshable list of expert consultations filtered by a status read from
 * the fragment's bundle. initView builds the list and its listeners, and initData requests page 1.
 * Pull-to-refresh and load-more change pageNum and request again. The presenter answers through
 * getConsultationAllList, and the value of pageNum at that moment decides whether the rows replace
 * the list or are appended to it. The list field mirrors the adapter's rows so that an item tap
 * can read the consultation id and doctor name at the tapped position.
 */
package com.elvivex.app_user.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.ExpertMeetingListContract;
import com.elvivex.app_user.home.adapter.ExpertMeetingAdapter;
import com.elvivex.app_user.model.ExpertMeet;
import com.elvivex.app_user.presenter.ExpertMeetingListPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

public class ExpertMeetingListFragment extends BaseFragment<ExpertMeetingListPresenter> implements ExpertMeetingListContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private ExpertMeetingAdapter expertMeetingAdapter;
    /**
     * Must hold the same rows in the same order as the adapter, because item clicks index this
     * list with the adapter position.
     */
    private List<ExpertMeet.ConsultAllList> list = new ArrayList<>();

    /**
     * Stays null in this class, so every request is sent with a null date.
     */
    private String queryDate = null;
    /**
     * Page numbers start at 1. Refresh sets this back to 1 and load-more adds 1 before each
     * request.
     */
    private int pageNum = 1;
    /**
     * Goes to the adapter, to every presenter request and to the chat screen, so all three see the
     * same filter.
     */
    private int status;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public ExpertMeetingListPresenter initPresenter() {
        return new ExpertMeetingListPresenter(this);
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 when the "status" key is absent.
        status = getBundle().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefresh();

    }

    @Override
    public void initData() {
        presenter.getConsultationAllList(status, queryDate, true, pageNum);
    }

    //适配器
    private void initAdapter() {
        // The adapter is built only once for each fragment instance, with the status it had at
        // that point. A recreated view reattaches the same adapter.
        if (null == expertMeetingAdapter) {
            expertMeetingAdapter = new ExpertMeetingAdapter(mContext, status);
        }
        recyclerView.setAdapter(expertMeetingAdapter);

        // The tap reads list, not the adapter, so the position only works while both hold the same
        // rows.
        expertMeetingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //进入聊天界面
                ChatActivity.enterChatActivity(getActivity(), 4, list.get(position).getConsultationAllId(),
                        list.get(position).getPcDoctorInfoVo().getDoctorName(),status);

            }
        });
        // The adapter's load-more module calls this when the user scrolls to the end, unless
        // loadMoreEnd has already been called.
        expertMeetingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    //刷新
    private void initRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageNum must be reset before the request so that the reply is handled as a
                // refresh and replaces the rows.
                pageNum = 1;
                presenter.getConsultationAllList(status, queryDate,false, pageNum);
            }
        });
    }

    //加载更多
    private void loadMore() {
        // The page is advanced before the request. For example, after page 1 has loaded, the first
        // load-more asks for page 2.
        pageNum = pageNum + 1;
        presenter.getConsultationAllList(status, queryDate,false, pageNum);
    }

    @Override
    public void getConsultationAllList(ExpertMeet expertMeet) {
        // Runs before the null check, so it is called even for a null reply.
        Parameters.isWipeRefresh(swipeRefresh);
        if (expertMeet != null) {
            // pageNum 1 replaces the rows. Any higher page, such as 2, appends them.
            setData(pageNum == 1, expertMeet.getConsultAllList(),expertMeet.getTotal());
        }
    }

    /**
     * A refresh replaces the rows, and later pages are appended. An empty later page changes
     * nothing. Load-more stops once the shown count equals the total, e.g. 20 of 20, or when
     * there is no total.
     */
    private void setData(boolean isRefresh, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            list = data == null ? new ArrayList<>() : data;
            expertMeetingAdapter.setList(data);
        } else {
            if (size > 0) {
                expertMeetingAdapter.addData(data);
                list.addAll(data);
            }
        }

        // Set on every reply, so the empty layout is in place whenever the adapter ends up with no
        // rows.
        expertMeetingAdapter.setEmptyView(R.layout.layout_empty_view);
        if (total == null || list.size() == total) {
            // Passing false keeps the "no more data" footer visible instead of hiding it. A reply
            // without a total ends load-more too.
            expertMeetingAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            // Marks the current load as done, so the next scroll to the end can request another
            // page.
            expertMeetingAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

}

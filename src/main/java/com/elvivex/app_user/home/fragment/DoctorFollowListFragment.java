/*
 * Shows a paged follow-up list, filtered by a status integer from the fragment arguments, with
 * pull-to-refresh and scroll-to-load-more. Each request goes through MyFollowPresenter with the
 * current page number and status, and the answer comes back through getFollowList, which passes it
 * to setData. setData replaces the rows when pageNum is 1 and appends them otherwise, updating
 * both the adapter and the local list, then tells the load-more module whether more pages remain.
 * Tapping a row opens ChatActivity with ids read from the local list.
 */
package com.elvivex.app_user.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.MyFollowContract;
import com.elvivex.app_user.home.adapter.FollowListAdapter;
import com.elvivex.app_user.model.FollowList;
import com.elvivex.app_user.presenter.MyFollowPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 跟诊列表
 */
public class DoctorFollowListFragment extends BaseFragment<MyFollowPresenter> implements MyFollowContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Read once from the arguments in initView, then sent with every list request and to
     * ChatActivity.
     */
    private int status;
    private FollowListAdapter followListAdapter;
    private List<FollowList.FollowData> list = new ArrayList<>();
    /**
     * Page last requested: reset to 1 on refresh and raised by one before each load-more.
     * getFollowList compares it with 1 to choose between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public MyFollowPresenter initPresenter() {
        return new MyFollowPresenter(this);
    }

    @Override
    public void initView() {
        // Must be read before initAdapter, which checks status to decide whether to set up child
        // clicks.
        status = getBundle().getInt("status");
        //初始化
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh,mContext);
        initAdapter();
        initRefreshLayout();
    }

    /**
     * The first load passes true, while refresh and load-more pass false.
     */
    @Override
    public void initData() {
        //获取跟诊列表
        presenter.getFollowList(pageNum,true,status);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //创建跟诊列表适配器
        if (followListAdapter == null) {
            followListAdapter = new FollowListAdapter(mContext);
        }
        recyclerView.setAdapter(followListAdapter);
        //子条目点击事件
        followListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the local list, which matches the adapter rows only because
                // setData updates both the same way.
                ChatActivity.enterChatActivity(getActivity(),status,2, list.get(position).getId(),list.get(position).getPcDoctorVo().getId());
            }
        });
        //加载更多
        followListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Only status 2 registers the btEnterConsultation button for child clicks.
        if (status == 2) {
            //医生跟诊条目子View布局点击事件
            followListAdapter.addChildClickViewIds(R.id.btEnterConsultation);
            followListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(() -> {
            pageNum = 1;
            presenter.getFollowList(pageNum,false,status);
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Raised before the request, so the response handler sees a page above 1 (for example 2
        // after the first load-more) and appends.
        pageNum++;
        presenter.getFollowList(pageNum,false,status);
    }

    @Override
    public void getFollowList(FollowList body) {
        // Runs before the null check, so it happens for every response, including a null body.
        Parameters.isWipeRefresh(swipeRefresh);
        if (null != body) {
            setData(pageNum == 1,body.getPcFollowList(),body.getTotal());
        }
    }

    /**
     * 加载数据
     */
    private void setData(boolean isRefresh, List data,Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh, null data becomes an empty list, so later size and addAll calls still
            // work.
            list = data == null ? new ArrayList<>() : data;
            followListAdapter.setList(data);
        } else {
            if (size > 0) {
                followListAdapter.addData(data);
                list.addAll(data);
            }
        }
        //空数据页面
        followListAdapter.setEmptyView(R.layout.layout_empty_view);

        // Load-more ends only when the row count exactly equals total. With total 25 and pages of
        // 10, sizes 10 and 20 keep loading and 25 ends it.
        if (list.size() == total) {
            followListAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            followListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

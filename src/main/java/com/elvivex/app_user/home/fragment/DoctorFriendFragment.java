/*
 * Shows the user's doctors page by page with pull-to-refresh and scroll-to-load-more, requesting
 * each page through DoctorFriendPresenter. The answer arrives in getMyDoctor, which passes the
 * rows and the total to setData. A pageNum of 1 means replace and any higher page means append.
 * The adapter and the local list get the same rows, because tapping a row reads the doctor id from
 * the local list and opens DoctorDetailsActivity with it.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.DoctorFriendContract;
import com.elvivex.app_user.home.adapter.DoctorFriendAdapter;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.MyDoctor;
import com.elvivex.app_user.presenter.DoctorFriendPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 医生好友列表界面
 */
public class DoctorFriendFragment extends BaseFragment<DoctorFriendPresenter> implements DoctorFriendContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private DoctorFriendAdapter doctorFriendAdapter;
    private List<MyDoctor.ApplyList> list = new ArrayList<>();
    /**
     * A boxed Integer, so pageNum++ and pageNum == 1 unbox it. Refresh sets it back to 1.
     */
    private Integer pageNum = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public DoctorFriendPresenter initPresenter() {
        return new DoctorFriendPresenter(this);
    }

    @Override
    public void initView() {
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
        //获取我的医生列表
        presenter.getMyDoctor(pageNum,true);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //创建医生好友列表适配器
        if (doctorFriendAdapter == null) {
            doctorFriendAdapter = new DoctorFriendAdapter(mContext);
        }
        recyclerView.setAdapter(doctorFriendAdapter);
        //子条目点击事件
        doctorFriendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is valid in list only while setData keeps the list in step with the
                // adapter rows.
                DoctorDetailsActivity.enterDoctorDetailsActivity(getActivity(),list.get(position).getId());
            }
        });
        //加载更多
        doctorFriendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.getMyDoctor(pageNum,false);
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Raised before the request, so getMyDoctor sees a page above 1 and appends instead of
        // replacing.
        pageNum++;
        presenter.getMyDoctor(pageNum,false);
    }

    @Override
    public void getMyDoctor(MyDoctor body) {
        // Runs for every response, even when body is null.
        Parameters.isWipeRefresh(swipeRefresh);
        if (null != body) {
            setData(pageNum == 1,body.getPcMyWorkersApplyList(),body.getTotal());
        }
    }

    /**
     * 加载数据
     */
    private void setData(boolean isRefresh, List data,Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A null page on refresh leaves an empty local list, so later size checks and appends
            // still work.
            list = data == null ? new ArrayList<>() : data;
            doctorFriendAdapter.setList(data);
        } else {
            // A later page with no rows adds nothing here, and the check below then ends loading.
            if (size > 0) {
                doctorFriendAdapter.addData(data);
                list.addAll(data);
            }
        }
        //空数据页面
        doctorFriendAdapter.setEmptyView(R.layout.layout_empty_view);

        // total is unboxed for the comparison and must be non-null; load-more stops once the
        // count reaches total or a page brings no rows.
        if (size == 0 || list.size() >= total) {
            // For example, with total 25, pages of 10, 10 and 5 give sizes 10, 20 and 25, and the
            // third page ends load-more. An empty page ends it as well, whatever the count.
            doctorFriendAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            doctorFriendAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

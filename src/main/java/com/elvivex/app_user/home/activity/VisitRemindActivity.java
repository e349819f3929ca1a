/*
 * Lists visit reminders page by page. initView sets up a vertical list, its adapter and
 * pull-to-refresh, and initData requests page 1. The presenter delivers each page through
 * getVisitRemind. pageNum is shared state: refresh resets it to 1, load-more increments it before
 * requesting, and setData replaces rows when it is 1 and appends otherwise. list mirrors the
 * adapter rows so item clicks can open the doctor details for the tapped row.
 */
package com.elvivex.app_user.home.activity;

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
import com.elvivex.app_user.contract.VisitRemindContract;
import com.elvivex.app_user.home.adapter.VisitRemindAdapter;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.VisitRemind;
import com.elvivex.app_user.presenter.VisitRemindPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

public class VisitRemindActivity extends BaseActivity<VisitRemindPresenter> implements VisitRemindContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private VisitRemindAdapter visitRemindAdapter;
    /**
     * Click handling indexes this list by adapter position, so it must hold the same rows in the
     * same order as the adapter.
     */
    private List<VisitRemind.Rows> list = new ArrayList<>();
    private int pageNum = 1;

    public static void enterVisitRemindActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VisitRemindActivity.class));
    }

    @Override
    protected VisitRemindPresenter createPresenter() {
        return new VisitRemindPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_remind;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //初始化swipeRefresh颜色
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        // The boolean is true only for this first request; refresh and load-more pass false.
        presenter.getVisitInquiryMessage(pageNum, true);
    }

    private void initAdapter(){
        // The null check lets a repeated initView reuse the existing adapter.
        if (visitRemindAdapter == null) {
            visitRemindAdapter = new VisitRemindAdapter(mContext);
        }
        recyclerView.setAdapter(visitRemindAdapter);
        //item的点击事件
        visitRemindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is used directly as an index into list.
                DoctorDetailsActivity.enterDoctorDetailsActivity(VisitRemindActivity.this,list.get(position).getMedicalWorkersId());
            }
        });
        visitRemindAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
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
        swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to 1 makes setData replace the rows instead of appending.
            pageNum = 1;
            presenter.getVisitInquiryMessage(pageNum, false);
        });
    }

    private void loadMore() {
        // Incremented before the request, so setData sees a page other than 1 and appends.
        pageNum++;
        presenter.getVisitInquiryMessage(pageNum, false);
    }

    @Override
    public void getVisitRemind(VisitRemind visitRemind) {
        // Called before the null check, so it runs for every response, including a null one.
        Parameters.isWipeRefresh(swipeRefresh);
        if (visitRemind!=null){
            // The page is judged by pageNum when the response arrives: after a refresh it is 1 and
            // the rows replace, and after two load-mores it is 3 and the rows append.
            setData(pageNum ==1,visitRemind.getRow(),visitRemind.getTotal());
        }
    }
    private void setData(boolean isFirstPage, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            // list takes the response's list object itself, not a copy, or an empty list when the
            // response has none.
            list = data == null ? new ArrayList<>() : data;
            visitRemindAdapter.setList(data);
        } else {//不是第一页
            // An empty later page leaves both the adapter and list unchanged.
            if (size > 0) {
                visitRemindAdapter.addData(data);
                list.addAll(data);
            }
        }
        visitRemindAdapter.setEmptyView(R.layout.layout_empty_view);
        // With total 25 and pages of 10, 10 and 5, list reaches 25 and load-more ends; at 20 it
        // completes and allows another page.
        if (list.size() == total) {
            visitRemindAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            visitRemindAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected void addListener() {

    }
}

/*
 * Lists consultation records for one family ID and runs as an activity: it extends BaseActivity
 * and is started through enterConsultRecord with an Intent. initData reads the ID and asks
 * ConsultRecordPresenter for page 1, and the presenter answers through getDetailsRecord. pageNum
 * drives paging throughout: refresh resets it to 1, load-more increments it, and the callback
 * replaces the list when it is 1 and appends otherwise. Each row's details button opens the
 * consult details screen for that row's record date ID.
 */
package com.elvivex.app_user.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ConsultRecordContract;
import com.elvivex.app_user.home.adapter.ConsultRecordAdapter;
import com.elvivex.app_user.medical.activity.ConsultDetailsActivity;
import com.elvivex.app_user.model.DetailsRecord;
import com.elvivex.app_user.presenter.ConsultRecordPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:问诊记录
 */
public class ConsultRecordFragment extends BaseActivity<ConsultRecordPresenter> implements ConsultRecordContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//数据列表
    @BindView(R.id.btAddName)
    TextView btAddName;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private ConsultRecordAdapter consultRecordAdapter;
    private List<DetailsRecord.Rows> list = new ArrayList<>();
    /**
     * Taken from the Intent in initData and reused by every later request, so refresh and
     * load-more stay on the same family.
     */
    private String familyId;
    /**
     * 1-based page of the last request; getDetailsRecord compares it with 1 to choose between
     * replacing and appending.
     */
    private Integer pageNum = 1;

    public static void enterConsultRecord(Activity activity, String familyId) {
        // The family ID travels as the "familyId" extra, the key that initData reads back.
        activity.startActivity(new Intent(activity, ConsultRecordFragment.class)
                .putExtra("familyId", familyId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_records;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected ConsultRecordPresenter createPresenter() {
        return new ConsultRecordPresenter(this);
    }

    @Override
    public void initView() {
        // The shared layout has an add button that this screen hides.
        btAddName.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {
        // A missing extra gives null, and that null is passed to the presenter here and on every
        // later request.
        familyId = getIntent().getStringExtra("familyId");
        presenter.getDetailsRecord(pageNum, true, familyId);
    }

    private void initAdapter() {
        if (consultRecordAdapter == null) {
            consultRecordAdapter = new ConsultRecordAdapter(mContext);
        }
        recyclerView.setAdapter(consultRecordAdapter);
        consultRecordAdapter.addChildClickViewIds(R.id.btConsultDetails);
        // The position indexes the locally kept list, so that list has to mirror the adapter's
        // rows.
        consultRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //问诊详情
                ConsultDetailsActivity.enterConsultDetailsActivity(ConsultRecordFragment.this,list.get(position).getRecordDateId());
            }
        });
        consultRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the response replaces rather than appends.
                pageNum = 1;
                presenter.getDetailsRecord(pageNum, false, familyId);
            }
        });
    }

    private void loadMore() {
        // Incremented before the request so the callback appends the new page.
        pageNum += 1;
        presenter.getDetailsRecord(pageNum, false, familyId);
    }

    @Override
    public void getDetailsRecord(DetailsRecord detailsRecord) {
        // Stops the refresh spinner whether or not a record came back; a null response changes
        // nothing else.
        Parameters.isWipeRefresh(swipeRefresh);
        if (detailsRecord != null) {
            setData(pageNum == 1, detailsRecord.getRows(), detailsRecord.getTotal());
        }
    }

    /**
     * Refresh swaps in the new rows, and a later page is appended only if it is non-empty.
     * Load-more ends once the kept list's size equals total. For example, total 12 with pages of
     * 10 gives loadMoreComplete after page 1 (10 is not 12) and loadMoreEnd after page 2 (12).
     */
    private void setData(boolean isRefresh, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            list = data == null ? new ArrayList<>() : data;
            consultRecordAdapter.setList(data);
        } else {
            if (size > 0) {
                consultRecordAdapter.addData(data);
                list.addAll(data);
            }
        }
        // Registered on each response so that an empty result shows the empty layout.
        consultRecordAdapter.setEmptyView(R.layout.layout_empty_view);
        if (list.size() == total) {
            consultRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            consultRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

/*
 * Shows a paged list of inspection reports for one family member, whose id and name arrive as
 * intent extras read in initData. Every resume and every swipe-to-refresh reset pageNum to 1 and
 * ask the presenter for that page. The adapter's load-more hook increments pageNum before asking
 * for the next page. The presenter answers through getCheckDataList, which hands rows and total to
 * setData, and pageNum at that moment decides whether the rows replace or extend both the adapter
 * and the list field. Item buttons open the details or edit screen with the id read from list at
 * the tapped position, so list has to stay in step with the adapter's rows.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.InspectionReportContract;
import com.elvivex.app_user.home.activity.CheckDetailsActivity;
import com.elvivex.app_user.home.adapter.InspectionReportAdapter2;
import com.elvivex.app_user.model.CheckData;
import com.elvivex.app_user.my.activity.AddInspectionReportActivity;
import com.elvivex.app_user.presenter.InspectionReportPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportFragment extends BaseActivity<InspectionReportPresenter> implements InspectionReportContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btAddName)
    TextView btAddName;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Read from the intent in initData and sent with every presenter request; onResume already
     * uses it, so initData has to have run before the first resume.
     */
    private String familyId;
    /**
     * Used only when opening the edit screen for an existing report.
     */
    private String familyName;
    /**
     * The 1-based page of the latest request; setData also relies on it to tell a first page from
     * a later one once the reply arrives.
     */
    private int pageNum = 1;
    /**
     * Mirrors the rows held by the adapter: item clicks index into it by adapter position, and its
     * size is compared with the server total to stop load-more.
     */
    private List<CheckData.DataList> list = new ArrayList<>();
    private InspectionReportAdapter2 inspectionReportAdapter;

    /**
     * Starts this screen with the two extras that initData reads back.
     */
    public static void enterInspectionReport(Activity activity, String familyId, String familyName) {
        activity.startActivity(new Intent(activity, InspectionReportFragment.class).putExtra("familyId", familyId).putExtra("familyName", familyName));
    }

    @Override
    protected InspectionReportPresenter createPresenter() {
        return new InspectionReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_records;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void initView() {
        btAddName.setText("添加报告");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {
        familyId = getIntent().getStringExtra("familyId");
        familyName = getIntent().getStringExtra("familyName");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from the add or edit screen, so the list reloads
        // from page 1.
        pageNum = 1;
        presenter.getCheckDataList(pageNum, true, familyId);
    }

    private void initAdapter() {
        // The adapter is created only once, so a repeated initAdapter call reuses it.
        if (inspectionReportAdapter == null) {
            inspectionReportAdapter = new InspectionReportAdapter2(mContext);
        }
        recyclerView.setAdapter(inspectionReportAdapter);
        // Only views registered here report child clicks to the listener below.
        inspectionReportAdapter.addChildClickViewIds(R.id.btCompile, R.id.btCheckDetails);
        inspectionReportAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter position and is used directly as an index into list.
                switch (view.getId()) {
                    case R.id.btCheckDetails://查看检查详情
                        CheckDetailsActivity.enterCheckDetailsActivity(InspectionReportFragment.this, list.get(position).getId());
                        break;
                    case R.id.btCompile://编辑报告
                        AddInspectionReportActivity.enterAddInspectionReportActivity(InspectionReportFragment.this, list.get(position).getId(), list.get(position).getUserId(), familyName);
                        break;
                }
            }
        });
        inspectionReportAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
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
                // Resetting to page 1 makes getCheckDataList treat the reply as a replacement;
                // unlike onResume, this request passes false as the second argument.
                pageNum = 1;
                presenter.getCheckDataList(pageNum, false, familyId);
            }
        });
    }

    //加载下一页数据
    private void loadMore() {
        // The increment happens before the request, so the reply arrives with pageNum of at least
        // 2 and is appended rather than replacing the list.
        pageNum++;
        presenter.getCheckDataList(pageNum, false, familyId);
    }

    @OnClick(R.id.btAddName)
    public void onClickView() {
        AddInspectionReportActivity.enterAddInspectionReportActivity(this);
    }

    @Override
    public void getCheckDataList(CheckData checkData) {
        // This call comes before the null check, so it runs for every reply, even a null one.
        Parameters.isWipeRefresh(swipeRefresh);
        if (checkData != null) {
            // Example: after a refresh pageNum is 1 and isRefresh is true; after two load-mores
            // pageNum is 3 and the rows are appended.
            setData(pageNum == 1, checkData.getPcCheckDataList(), checkData.getTotal());
        }
    }

    //设置数据
    private void setData(boolean isRefresh, List pcCheckDataList, Integer total) {
        // A null or empty page gives size 0, which the append branch then skips.
        int size = pcCheckDataList == null ? 0 : pcCheckDataList.size();
        if (isRefresh) {
            // On refresh list becomes the rows the adapter received, or an empty list when the
            // reply has none; setList copies them, so the append branch adds to each list once.
            list = pcCheckDataList == null ? new ArrayList<>() : pcCheckDataList;
            inspectionReportAdapter.setList(pcCheckDataList);
        } else {
            if (size > 0) {
                inspectionReportAdapter.addData(pcCheckDataList);
                list.addAll(pcCheckDataList);
            }
        }
        // Set on every reply so the adapter has a layout to show whenever it holds no rows.
        inspectionReportAdapter.setEmptyView(R.layout.layout_empty_view);
        // Example: with total 25 and a first page of 10 rows, 10 differs from 25 and load-more
        // stays open; once appends bring list to 25, load-more is ended.
        if (list.size() == total) {
            inspectionReportAdapter.getLoadMoreModule().loadMoreEnd(false);//已加载全部数据
        } else {
            inspectionReportAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

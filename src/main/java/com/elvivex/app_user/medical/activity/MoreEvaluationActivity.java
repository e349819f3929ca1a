/*
 * Shows a doctor's ratings in a paged list with pull-to-refresh. initData reads the doctor id from
 * the intent and asks EvaluatePresenter for page 1. Pull-to-refresh resets the page to 1, the
 * adapter's load-more hook moves to the next page, and every response comes back through
 * getEvaluate. The value of pageNum at the moment a response arrives decides whether its rows
 * replace the list or are appended to it.
 */
package com.elvivex.app_user.medical.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.EvaluateContract;
import com.elvivex.app_user.medical.adapter.EvaluateAdapter;
import com.elvivex.app_user.model.Evaluate;
import com.elvivex.app_user.presenter.EvaluatePresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

public class MoreEvaluationActivity extends BaseActivity<EvaluatePresenter> implements EvaluateContract {

    private EvaluateAdapter evaluateAdapter;
    @BindView(R.id.tvAllscore)
    TextView tvAllscore;
    @BindView(R.id.tvServeNum)
    TextView tvServeNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private String doctorId;
    /**
     * Page index starting at 1. When it equals 1 at response time, the rows replace the whole
     * list.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Copy of the rows loaded so far. It is used to compare the loaded count against the server's
     * total.
     */
    private List<Evaluate.Rows> list = new ArrayList<>();

    /**
     * Passes the doctor id under "doctorId", the key that initData reads back.
     */
    public static void enterMoreEvaluationActivity(Activity activity, String doctorId) {
        activity.startActivity(new Intent(activity, MoreEvaluationActivity.class).putExtra("doctorId", doctorId));
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, this);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        doctorId = getIntent().getStringExtra("doctorId");
        // The last flag is true only for this first request; refresh and load-more pass false.
        presenter.getAppraiseList(pageNum, pageSize, doctorId, true);
    }

    @Override
    protected void addListener() {

    }

    private void initAdapter() {
        if (evaluateAdapter == null) {
            evaluateAdapter = new EvaluateAdapter(1, mContext);
        }
        recyclerView.setAdapter(evaluateAdapter);
        // Called by the adapter's load-more module when the list is scrolled near its end.
        evaluateAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(() -> {
            pageNum = 1;
            presenter.getAppraiseList(pageNum, pageSize, doctorId, false);
        });
    }

    private void loadMore() {
        pageNum++;
        presenter.getAppraiseList(pageNum, pageSize, doctorId, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_evaluation;
    }

    @Override
    public void getEvaluate(Evaluate evaluate) {
        Parameters.isWipeRefresh(swipeRefresh);
        if (evaluate != null) {
            tvServeNum.setText("累计服务" + evaluate.getServeNum() + "次");
            tvAllscore.setText(evaluate.getAllscore() + "");
            // Score and service count are refreshed on every page. First-page mode is decided from
            // pageNum as it stands when the response arrives.
            setData(pageNum == 1, evaluate.getPcUserList().getRows(), evaluate.getPcUserList().getTotal());
        }
    }

    /**
     * Example with total 25 and pageSize 10: page 1 sets list to 10 rows and marks loading
     * complete. Page 2 appends to 20. Page 3 appends 5, reaching 25, which equals total, so
     * load-more is ended. Null rows on page 1 leave list empty, and an empty later page adds
     * nothing.
     */
    private void setData(boolean isFirstPage, List rows, Integer total) {
        int size = rows == null ? 0 : rows.size();
        if (isFirstPage) {
            list = rows == null ? new ArrayList<>() : rows;
            evaluateAdapter.setList(rows);
        } else {
            if (size > 0) {
                evaluateAdapter.addData(rows);
                list.addAll(rows);
            }
        }
        // The empty layout is set on every response and is what the adapter shows when it has no
        // items.
        evaluateAdapter.setEmptyView(R.layout.layout_empty_view);
        if (list.size() == total) {//加载完了
            evaluateAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            evaluateAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

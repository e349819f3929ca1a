/*
 * Shows the account ledger in a RecyclerView with pull-to-refresh and load-more paging. pageNum is
 * the shared state: the first load and a refresh request page 1, and load-more increments it.
 * getDetailed uses pageNum to decide whether to replace or append the adapter's list. After each
 * result it compares the loaded row count with the total to end load-more or keep it open.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AccountDetailContract;
import com.elvivex.app_user.model.AccountDetail;
import com.elvivex.app_user.my.adapter.AccountDetailAdapter;
import com.elvivex.app_user.presenter.AccountDetailPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

/**
 * 账户明细: the paged ledger of the account; a row opens that order's details.
 */
public class AccountDetailActivity extends BaseActivity<AccountDetailPresenter> implements AccountDetailContract {
    private SwipeRefreshLayout swipeRefresh;
    private AccountDetailAdapter accountDetailAdapter;
    /**
     * The page being requested, starting at 1; it must be set before each request because
     * getDetailed reads it when the result arrives.
     */
    private int pageNum = 1;

    public static void enterAccountDetailActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountDetailActivity.class));
    }

    @Override
    protected AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initView() {
        ((AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar)).setTitle("账户明细");
        swipeRefresh = findViewById(R.id.swipeRefresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        accountDetailAdapter = new AccountDetailAdapter(mContext);
        recyclerView.setAdapter(accountDetailAdapter);
    }

    @Override
    protected void initData() {
        // The first load passes true to show a loading indicator; refresh and load-more pass false
        // since each has its own indicator.
        presenter.getAccountDetailed(pageNum, null, null, true);
    }

    @Override
    protected void addListener() {
        // Opens the details for the orderId of the tapped row.
        accountDetailAdapter.setOnItemClickListener((adapter, view, position) ->
                BeanDetailsActivity.enterBeanDetailsActivity(this, accountDetailAdapter.getItem(position).getOrderId()));
        accountDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request so that getDetailed sees a page above 1 and appends.
            pageNum++;
            presenter.getAccountDetailed(pageNum, null, null, false);
        });
        swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to 1 makes getDetailed replace the list instead of appending to it.
            pageNum = 1;
            presenter.getAccountDetailed(pageNum, null, null, false);
        });
    }

    @Override
    public void getDetailed(AccountDetail accountDetail) {
        // Runs before the null check, so it happens for every result, including a null one.
        Parameters.isWipeRefresh(swipeRefresh);
        // A null result leaves the list and the load-more state as they were.
        if (accountDetail == null) {
            return;
        }
        List<AccountDetail.RowsDTO> rows = accountDetail.getRows();
        // Page 1 replaces the whole list, even when rows is null; later pages append only non-null
        // rows.
        if (pageNum == 1) {
            accountDetailAdapter.setList(rows);
        } else if (rows != null) {
            accountDetailAdapter.addData(rows);
        }
        // Set after the data, so the empty layout appears only when the list ended up empty.
        accountDetailAdapter.setEmptyView(R.layout.layout_empty_view);
        // With a total of 25 and 10 rows per page, after page 2 the adapter holds 20 < 25 and
        // stays open; after page 3 it holds 25 >= 25 and load-more ends. A null total also ends
        // paging.
        if (accountDetail.getTotal() == null || accountDetailAdapter.getData().size() >= accountDetail.getTotal()) {
            accountDetailAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            accountDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

/*
 * Shows a paged list of hospitals with pull-to-refresh and load-more. pageNum is the state shared
 * by all requests: refresh sets it to 1, load-more increments it, and getHospital checks pageNum
 * == 1 to decide whether to replace or append rows. list mirrors the adapter's rows, so setData
 * can compare it with the server total and a tapped position can be mapped to a hospital id.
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
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.HospitalContract;
import com.elvivex.app_user.home.activity.HospitalInfoActivity;
import com.elvivex.app_user.home.adapter.HospitalAdapter;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.presenter.HospitalPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**************************************************************
 * 文件名称：HospitalFragment
 * 功能描述：【医院列表】
 **************************************************************/
public class HospitalFragment extends BaseFragment<HospitalPresenter> implements HospitalContract {
    private AppBarFragment appBarFragment;
    /**
     * The page last requested. The response handler reads it, so it must still equal that
     * request's page when the response arrives.
     */
    private Integer pageNum = 1;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HospitalAdapter hospitalAdapter;
    /**
     * Holds the same rows as the adapter. The position of a tapped item indexes into it.
     */
    private List<Hospital.Rows> list;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospital, container, false);
    }

    @Override
    public HospitalPresenter initPresenter() {
        return new HospitalPresenter(this);
    }

    @Override
    public void initView() {
        appBarFragment = (AppBarFragment) getChildFragmentManager().findFragmentById(R.id.appbar);
        appBarFragment.setLeftImageView(0);
        appBarFragment.setTitle(getString(R.string.hospital));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {
        // The first load asks for page 1 with the flag true, while refresh and load-more pass
        // false.
        presenter.getHospitalList(pageNum, true);
    }

    private void initAdapter() {
        if (hospitalAdapter == null) {
            hospitalAdapter = new HospitalAdapter(mContext);
        }
        recyclerView.setAdapter(hospitalAdapter);
        // Fires when the list scrolls to its end while more rows are pending, that is after
        // loadMoreComplete and not after loadMoreEnd.
        hospitalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        hospitalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HospitalInfoActivity.enterHospitalInfoActivity(getActivity(), list.get(position).getId());
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh resets to page 1, so the response replaces all rows instead of appending
        // them.
        swipeRefresh.setOnRefreshListener(() -> {
            pageNum = 1;
            presenter.getHospitalList(pageNum, false);
        });

    }

    private void loadMore() {
        // Increments before requesting. For example, after page 1 has loaded, the next scroll to
        // the end asks for page 2.
        pageNum = pageNum + 1;
        presenter.getHospitalList(pageNum, false);
    }

    @Override
    public void getHospital(Hospital hospital) {
        // Runs before the null check, so it runs for every response, including a null one.
        Parameters.isWipeRefresh(swipeRefresh);
        if (hospital != null) {
            setData(pageNum == 1, hospital.getRows(), hospital.getTotal());
        }
    }

    /**
     * When isRefresh is true the rows replace everything. Otherwise only a non-empty page is appended to
     * both the adapter and list.
     */
    private void setData(boolean isRefresh, List rows, Integer total) {
        // A null page counts as 0 rows, so in append mode it adds nothing.
        int size = rows == null ? 0 : rows.size();
        if (isRefresh) {
            // A null first page becomes an empty list, so list.size() below still has a list to
            // count.
            list = rows == null ? new ArrayList<>() : rows;
            hospitalAdapter.setList(rows);
        } else if (size > 0) {
            hospitalAdapter.addData(rows);
            list.addAll(rows);
        }
        // The adapter shows this layout whenever it holds no rows.
        hospitalAdapter.setEmptyView(R.layout.layout_empty_view);
        // Paging ends once the collected rows reach the server total. For example, with a total of
        // 25 and pages of 10, 10 and 5 rows, list reaches 25 after the third page, and
        // loadMoreEnd(false) keeps the end footer visible.
        if (list.size() == total) {
            hospitalAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            hospitalAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

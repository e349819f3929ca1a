/*
 * Shows a searchable, paged list of doctor records and opens a doctor's details screen when a row
 * is tapped. initView sets up the layout manager, adapter, pull-to-refresh and search box, and
 * initData asks the presenter for page 1. Every later request (refresh, load-more, search) goes
 * through the same presenter call with the current queryName and pageNum. The presenter answers
 * through getDoctorRecord, which hands the rows to setData, and the value of pageNum at answer
 * time decides whether rows replace or extend the list. The field list mirrors the adapter's rows
 * so that an item click can map a position to a record id.
 */
package com.elvivex.app_user.advisory.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.advisory.adapter.DoctorChatAdapter;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.DoctorChatContract;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.DoctorRecord;
import com.elvivex.app_user.presenter.DoctorChatPresenter;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DoctorChatFragment extends BaseFragment<DoctorChatPresenter> implements DoctorChatContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.etSearchName)
    EditText etSearchName;
    private DoctorChatAdapter doctorChatAdapter;
    /**
     * Kept in step with the adapter's rows, because item clicks read ids from it by position.
     */
    private List<DoctorRecord.Rows> list = new ArrayList<>();
    /**
     * Null means no name filter; the search box turns empty input into null.
     */
    private String queryName = null;
    /**
     * Page index starting at 1. Refresh and search reset it to 1, and load-more increments it.
     */
    private int pageNum = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_chat, container, false);
    }

    @Override
    public DoctorChatPresenter initPresenter() {
        return new DoctorChatPresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        etSearchName.setHint("请输入医生名称");
        initAdapter();
        initRefresh();
        addListener();
    }

    @Override
    public void initData() {
        // The third argument is true here and for searches, and false for refresh and load-more.
        presenter.getDoctorRecordList(queryName, pageNum, true);
    }

    private void initAdapter() {
        if (doctorChatAdapter == null) {
            doctorChatAdapter = new DoctorChatAdapter(mContext);
        }
        recyclerView.setAdapter(doctorChatAdapter);
        doctorChatAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        doctorChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes list, which setData keeps in the same order as the adapter.
                DoctorDetailsActivity.enterDoctorDetailsActivity(getActivity(),list.get(position).getId());
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that getDoctorRecord sees page 1 and replaces the
                // rows instead of appending them.
                pageNum = 1;
                presenter.getDoctorRecordList(queryName, pageNum, false);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Incremented before the request, so setData reads a pageNum above 1 as "append".
        pageNum++;
        presenter.getDoctorRecordList(queryName, pageNum, false);
    }

    /**
     * 监听
     */
    protected void addListener() {
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideSoftKeyboard(mContext, etSearchName);
                    queryName = v.getText().toString();
                    // Empty text becomes null, so a cleared box searches with no name filter.
                    if (queryName.equals("")) {
                        queryName = null;
                    }
                    pageNum = 1;
                    presenter.getDoctorRecordList(queryName, pageNum, true);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void getDoctorRecord(DoctorRecord doctorRecord) {
        // Called first for every answer, including a null record.
        Parameters.isWipeRefresh(swipeRefresh);
        if (doctorRecord != null) {
            setData(pageNum == 1, doctorRecord.getRow() == null ? new ArrayList<>() : doctorRecord.getRow(), doctorRecord.getTotal());
        } else {
            // With no record, the adapter is reset to the rows already held and the empty layout
            // is set, so earlier pages stay visible.
            doctorChatAdapter.setList(list);
            doctorChatAdapter.setEmptyView(R.layout.layout_empty_view);
        }
    }

    private void setData(boolean isFirstPage, List list, Integer total) {
        int size = list == null ? 0 : list.size();
        if (isFirstPage) {
            // The first page's list object becomes the backing list itself, so later pages are
            // added into it.
            this.list = list;
            doctorChatAdapter.setList(list);
        } else {
            // An empty later page adds nothing but still reaches the end check below.
            if (size > 0) {
                doctorChatAdapter.addData(list);
                this.list.addAll(list);
            }
        }
        doctorChatAdapter.setEmptyView(R.layout.layout_empty_view);
        // Compares the accumulated count with the server's total. If each page brings 10 rows and
        // total is 25, pages 1 to 3 give 10, 20 and 25, and only after the third is load-more
        // marked as ended.
        if (this.list.size() == total) {
            doctorChatAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            doctorChatAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

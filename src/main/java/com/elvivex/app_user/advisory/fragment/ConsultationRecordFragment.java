/*
 * Shows a searchable, paged list of expert-group consultation records, and tapping a record opens
 * its chat. initData and the refresh, search and load-more actions all call
 * presenter.getExpertGroupList with the current query and page. The presenter answers through
 * getExpertGroup, which either replaces the list (page 1) or appends to it, and then tells the
 * adapter whether more pages remain. pageNum and list are shared between these callbacks and must
 * stay in step with what the adapter shows.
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
import com.elvivex.app_user.advisory.activity.ChatActivity;
import com.elvivex.app_user.advisory.adapter.ConsultationRecordAdapter;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.ConsultationRecordContract;
import com.elvivex.app_user.model.ExpertGroup;
import com.elvivex.app_user.presenter.ConsultationRecordPresenter;
import com.elvivex.app_user.utils.Parameters;
import com.elvivex.app_user.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationRecordFragment extends BaseFragment<ConsultationRecordPresenter> implements ConsultationRecordContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.etSearchName)
    EditText etSearchName;

    private ConsultationRecordAdapter consultationRecordAdapter;
    /**
     * null means no name filter; an empty search box is turned into null.
     */
    private String queryName = null;
    /**
     * Page number, 1-based. It is reset to 1 by refresh and search and incremented by load more.
     */
    private int pageNum = 1;
    /**
     * Mirror of the adapter's rows, used to find the tapped record and to compare against the
     * server total.
     */
    private List<ExpertGroup.Rows> list = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_chat, container, false);
    }

    @Override
    public ConsultationRecordPresenter initPresenter() {
        return new ConsultationRecordPresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);

        etSearchName.setHint("请输入会议名称");

        initAdapter();
        initRefreshLayout();
        addListener();
    }

    @Override
    public void initData() {
        presenter.getExpertGroupList(queryName, pageNum, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        if (consultationRecordAdapter == null) {
            consultationRecordAdapter = new ConsultationRecordAdapter(mContext);
        }
        recyclerView.setAdapter(consultationRecordAdapter);
        consultationRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        consultationRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the chat for the tapped row with type 4 and the record's id and title,
                // looked up by position in list.
                ChatActivity.enterChatActivity(getActivity(), 4, list.get(position).getConsultationAllId(),
                        list.get(position).getConsultationAllTitle(), 1);

            }
        });


    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 with the current query, so the response replaces the
                // list.
                pageNum = 1;
                presenter.getExpertGroupList(queryName, pageNum, true);

            }
        });
    }

    private void loadMore() {
        // The page number is advanced before the request, so getExpertGroup sees a value other
        // than 1 and appends.
        pageNum++;
        presenter.getExpertGroupList(queryName, pageNum, false);
    }

    protected void addListener() {
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideSoftKeyboard(mContext, etSearchName);
                    queryName = v.getText().toString();
                    // An empty search string becomes null so no name filter is sent. A new search
                    // always starts again at page 1.
                    if (queryName.equals("")) {
                        queryName = null;
                    }
                    pageNum = 1;
                    presenter.getExpertGroupList(queryName, pageNum, true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getExpertGroup(ExpertGroup expertGroup) {
        // Stops the refresh spinner first, whatever the response holds.
        Parameters.isWipeRefresh(swipeRefresh);
        if (expertGroup != null) {
            if (expertGroup.getRows() != null) {
                // The response is treated as a first page only when pageNum is 1, which decides
                // between replacing and appending.
                boolean isFirst = false;
                if (pageNum == 1) {
                    isFirst = true;
                }
                setData(isFirst, expertGroup.getRows(), expertGroup.getTotal());
            } else {
                // A response without rows keeps the current list and shows the empty-view layout.
                // A null response only stops the refresh.
                consultationRecordAdapter.setList(list);
                consultationRecordAdapter.setEmptyView(R.layout.layout_empty_view);
            }
        }
    }

    private void setData(boolean isFrist, List data, Integer total) {
        int size = data == null ? 0 : data.size();

        // Page 1 makes the response list the new backing list. Later pages add only non-empty
        // results to both the adapter and list.
        if (isFrist) {
            list = data;
            consultationRecordAdapter.setList(data);
        } else {
            if (size > 0) {
                consultationRecordAdapter.addData(data);
                list.addAll(data);
            }
        }
        consultationRecordAdapter.setEmptyView(R.layout.layout_empty_view);
        // Load more ends once list holds total items and otherwise stays open. For example, with
        // total 25, the footer stops when list reaches 25 rows.
        if (list.size() == total) {
            consultationRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            consultationRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }
}

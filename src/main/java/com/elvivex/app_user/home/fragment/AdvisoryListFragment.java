/*
 * Shows a paged, pull-to-refresh list of consultation records filtered by the integer "status"
 * argument. Data is fetched through AdvisoryPresenter and delivered back to getPalRecord. Every
 * request carries the page counter current, and the callback treats current == 1 as a fresh list
 * and anything higher as a page to append, so each path that starts over resets current to 1
 * first. The fragment keeps its own list beside the adapter so that click positions map to
 * records. Tapping a row opens the chat screen through a ChatInfo held on MyApplication, and the
 * row's button opens the doctor evaluation screen only when status is 2.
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
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.AdvisoryContract;
import com.elvivex.app_user.home.activity.DoctorEvaluateActivity;
import com.elvivex.app_user.home.adapter.AdvisoryListAdapter;
import com.elvivex.app_user.model.PalRecord;
import com.elvivex.app_user.presenter.AdvisoryPresenter;
import com.elvivex.app_user.utils.Parameters;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryListFragment extends BaseFragment<AdvisoryPresenter> implements AdvisoryContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//数据列表
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private AdvisoryListAdapter advisoryListAdapter;
    /**
     * Record filter read from the arguments in initView; it is passed to the adapter and to every
     * presenter request, and it gates the evaluate button.
     */
    private int status;
    private List<PalRecord.DoctorRecordVo> list = new ArrayList<>();
    /**
     * 1-based page of the last request; getPalRecord reads it to choose between replacing and
     * appending.
     */
    private int current = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public AdvisoryPresenter initPresenter() {
        return new AdvisoryPresenter(this);
    }


    @Override
    public void initView() {
        // Must run before initAdapter, because the adapter is built with this value; a missing key
        // yields 0 from Bundle.getInt.
        status = getBundle().getInt("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first, so the callback replaces the
        // list rather than appending to it. This call passes true as the last argument, while
        // refresh and load-more pass false.
        current = 1;
        presenter.getPalRecordByType(current, status, true);
    }

    private void initAdapter() {
        // The adapter is created only once; later calls reattach the existing instance.
        if (advisoryListAdapter == null) {
            advisoryListAdapter = new AdvisoryListAdapter(mContext, status);
        }
        recyclerView.setAdapter(advisoryListAdapter);
        advisoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The ChatInfo is one shared object on MyApplication, created on first use and
                // overwritten with this row's group ID and doctor name on each tap.
                if (MyApplication.mChatInfo == null) {
                    MyApplication.mChatInfo = new ChatInfo();
                }
                MyApplication.mChatInfo.setId(list.get(position).getGroupId());
                MyApplication.mChatInfo.setChatName(list.get(position).getDoctorInfoVo().getDoctorName());
                MyApplication.mChatInfo.setType(2);
                // Every value comes from the locally kept list, so that list must stay in step
                // with the adapter's rows for position to point at the tapped record.
                ChatActivity.enterChatActivity(getActivity(), 1, list.get(position).getRecordId()
                        , list.get(position).getIsTransfer(),
                        list.get(position).getDoctorInfoVo().getDoctorName(),
                        list.get(position).getDoctorInfoVo().getId(),
                        list.get(position).getPcUserVo().getFamilyId(), MyApplication.mChatInfo);
            }
        });
        advisoryListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        advisoryListAdapter.addChildClickViewIds(R.id.btEnterConsultation);
        advisoryListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 2 records respond to the button; for any other status the click does
                // nothing.
                if (status == 2){
                    DoctorEvaluateActivity.enterDoctorEvaluateActivity(getActivity(),
                            list.get(position).getDoctorInfoVo().getId(), 1,list.get(position).getRecordId());
                }
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(() -> {
            current = 1;
            // Pull-to-refresh restarts at page 1 so the response replaces the list.
            presenter.getPalRecordByType(current, status, false);
        });
    }

    private void loadMore() {
        // Advancing the counter before the request makes getPalRecord see current > 1 and append
        // the returned rows.
        current++;
        presenter.getPalRecordByType(current, status, false);
    }

    @Override
    public void getPalRecord(PalRecord palRecord) {
        // Stops the refresh indicator before checking the response, so it also stops when
        // palRecord is null; a null response leaves the list and adapter unchanged.
        Parameters.isWipeRefresh(swipeRefresh);
        if (palRecord != null) {
            setData(current == 1, palRecord.getPcDoctorRecordVoList(), palRecord.getTotal());
        }
    }

    /**
     * Replaces or appends rows, then tells the load-more module whether more pages exist by
     * comparing the kept list's size with the server total. For example, with total 25 and pages
     * of 10, sizes 10 and 20 call loadMoreComplete, and the third page brings the size to 25 and
     * calls loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the kept list becomes the returned list itself, or an empty list when
            // data is null.
            list = data == null ? new ArrayList<>() : data;
            advisoryListAdapter.setList(data);
        } else {
            // An empty or null later page appends nothing, but the total check below still runs.
            if (size > 0) {
                advisoryListAdapter.addData(data);
                list.addAll(data);
            }
        }
        // Set after every response; the adapter shows this layout when it holds no rows.
        advisoryListAdapter.setEmptyView(R.layout.layout_empty_view);
        if (list.size() == total) {
            advisoryListAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            advisoryListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

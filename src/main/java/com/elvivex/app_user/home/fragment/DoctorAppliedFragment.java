/*
 * Lists doctor applications in pages, lets the user accept or refuse each pending one, and opens a
 * doctor's details on a row tap. Requests go to DoctorAppliedPresenter with pageNum, and results
 * return through getDoctorApplyList, where pageNum == 1 means replace and anything higher means
 * append. Accept and refuse both call updateDoctorFamily, and after the presenter reports
 * updateSuccess the list reloads from page 1. A single DialogRefused is created on the first
 * refusal and reused to collect the reason text.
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
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.DoctorAppliedContract;
import com.elvivex.app_user.dialog.DialogRefused;
import com.elvivex.app_user.home.adapter.DoctorAppliedAdapter;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.model.DoctorApply;
import com.elvivex.app_user.presenter.DoctorAppliedPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:我的申请中医生管理
 */
public class DoctorAppliedFragment extends BaseFragment<DoctorAppliedPresenter> implements DoctorAppliedContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//数据列表
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private DoctorAppliedAdapter doctorAppliedAdapter;
    /**
     * Rows kept alongside the adapter; the click handlers index into this list by position.
     */
    private List<DoctorApply.Rows> list = new ArrayList<>();
    private Integer pageNum = 1;
    /**
     * Created lazily on the first refusal and kept for later ones.
     */
    private DialogRefused dialogRefused;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_recyclerview, container, false);
    }

    @Override
    public DoctorAppliedPresenter initPresenter() {
        return new DoctorAppliedPresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {
        // First load. True is passed here and in updateSuccess, and false on refresh and
        // load-more.
        presenter.getDoctorApplyList(pageNum, true);
    }

    private void initAdapter() {
        if (doctorAppliedAdapter == null) {
            doctorAppliedAdapter = new DoctorAppliedAdapter(mContext);
        }
        recyclerView.setAdapter(doctorAppliedAdapter);
        doctorAppliedAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // A row tap opens the details for the doctorId of that row in the kept list.
        doctorAppliedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //医生详情
                DoctorDetailsActivity.enterDoctorDetailsActivity(getActivity(), list.get(position).getDoctorId());
            }
        });
        // Both buttons are registered so that one child-click listener can switch on the view ID.
        doctorAppliedAdapter.addChildClickViewIds(R.id.tvRefused, R.id.tvConsent);
        doctorAppliedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvRefused://拒绝
                        // Only rows with status 3 react; for any other status both buttons do
                        // nothing.
                        if (list.get(position).getStatus() == 3) {
                            if (dialogRefused == null) {
                                dialogRefused = new DialogRefused(mContext);
                            }
                            // Back presses and outside taps do not dismiss the dialog.
                            dialogRefused.setCancelable(false);
                            dialogRefused.show();
                            // The listener is replaced on every refusal, so the entered reason is
                            // sent for the row tapped last. Refusal sends "2" with that reason,
                            // while consent sends "1" and no reason.
                            dialogRefused.setOnContentListener(new DialogRefused.onContentListener() {
                                @Override
                                public void btYes(String content) {
                                    presenter.updateDoctorFamily(list.get(position).getId(), "2", content);
                                }
                            });
                        }
                        break;
                    case R.id.tvConsent://同意
                        if (list.get(position).getStatus() == 3) {
                            presenter.updateDoctorFamily(list.get(position).getId(), "1", null);
                        }
                        break;
                }
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the response replaces the list.
                pageNum = 1;
                presenter.getDoctorApplyList(pageNum, false);
            }
        });
    }

    private void loadMore() {
        // Advanced before the request so the result is appended.
        pageNum += 1;
        presenter.getDoctorApplyList(pageNum, false);
    }

    @Override
    public void getDoctorApplyList(DoctorApply doctorApply) {
        // Ends the refresh animation even for a null response, which otherwise leaves the list
        // alone.
        Parameters.isWipeRefresh(swipeRefresh);
        if (doctorApply != null) {
            setData(pageNum == 1, doctorApply.getRows(), doctorApply.getTotal());
        }
    }

    @Override
    public void updateSuccess() {
        // Resetting to page 1 makes the callback replace the whole list; rows from later pages are
        // dropped until load-more fetches them again.
        pageNum = 1;
        presenter.getDoctorApplyList(pageNum, true);
    }


    /**
     * Replaces or appends, then ends load-more once the kept list's size equals total. For
     * example, total 15 with pages of 10 continues after 10 rows and ends at 15.
     */
    private void setData(boolean isRefresh, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A null page on refresh leaves an empty kept list.
            list = data == null ? new ArrayList<>() : data;
            doctorAppliedAdapter.setList(data);
        } else {
            if (size > 0) {
                doctorAppliedAdapter.addData(data);
                list.addAll(data);
            }
        }
        doctorAppliedAdapter.setEmptyView(R.layout.layout_empty_view);
        if (list.size() == total) {
            doctorAppliedAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            doctorAppliedAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

/*
 * Lists the user's family members page by page, with pull-to-refresh and a button that opens the
 * add-member screen. Loading starts in onResume, not initData, so page 1 is requested each time
 * the screen comes back into view. The presenter answers through getFamilyList, which sends the
 * rows to setData and sets the btCheck tap that opens a member's details. pageNum is shared by
 * refresh, load-more and that reply, and its value when a reply arrives decides whether the rows
 * replace the list or are appended to it.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.elvivex.app_user.contract.FamilyMemberContract;
import com.elvivex.app_user.home.adapter.FamilyMemberAdapter;
import com.elvivex.app_user.model.FamilyList;
import com.elvivex.app_user.presenter.FamilyMemberPresenter;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.view.CTextView;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberActivity extends BaseActivity<FamilyMemberPresenter> implements FamilyMemberContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.btSave)
    CTextView btSave;

    private FamilyMemberAdapter familyMemberAdapter;
    /**
     * A boxed Integer, so pageNum == 1 and pageNum + 1 unbox it. It is assigned before every
     * request.
     */
    private Integer pageNum = 1;
    /**
     * Kept in step with the adapter's rows, because a btCheck tap reads the family id at the
     * tapped position from here.
     */
    private List<FamilyList.Rows> list = new ArrayList<>();

    public static void enterFamilyMemberActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FamilyMemberActivity.class));
    }

    /**
     * Left empty because onResume performs the first load.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected FamilyMemberPresenter createPresenter() {
        return new FamilyMemberPresenter(this);
    }

    @Override
    protected void addListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
    }

    @Override
    protected void initView() {
        btSave.setText(getString(R.string.addFamily));
        initRefreshLayout();
        // Built only once for each activity instance and then reattached.
        if (null == familyMemberAdapter) {
            familyMemberAdapter =new FamilyMemberAdapter(mContext,1);
        }
        recyclerView.setAdapter(familyMemberAdapter);
        familyMemberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        // Only taps on btCheck reach the child-click listener. That listener is set in
        // getFamilyList, so a btCheck tap before the first non-null reply does nothing.
        familyMemberAdapter.addChildClickViewIds(R.id.btCheck);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so a member added on the add screen shows up on return.
        pageNum = 1;
        presenter.getFamilyList(true,pageNum);
    }

    //下拉刷新
    private void initRefreshLayout() {

        swipeRefresh.setOnRefreshListener(() -> {
            // Resetting pageNum makes the reply count as a refresh, so it replaces the rows.
            pageNum = 1;
            presenter.getFamilyList(false,pageNum);
        });
    }

    //加载更多
    private void loadMore() {
        // For example, after page 1 this requests page 2.
        pageNum = pageNum + 1;
        presenter.getFamilyList(false,pageNum);
    }

    @Override
    public void getFamilyList(FamilyList familyList) {
        // Called before the null check, so it runs for a null reply as well.
        Parameters.isWipeRefresh(swipeRefresh);
        if (familyList != null) {
            setData(pageNum == 1, familyList.getRows(), familyList.getTotal());

          // Set again on each non-null reply. The tap reads list at that moment, so it sees the
          // latest rows.
          familyMemberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
              @Override
              public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                  //就诊人信息详情
                  MemberDetailsActivity.enterMemberDetailsActivity(FamilyMemberActivity.this,
                          list.get(position).getFamilyId());
              }
          });
        }
    }

    /**
     * A refresh replaces the rows, and a later page appends them only when it is non-empty.
     */
    private void setData(boolean isRefresh, List data, Integer total) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            list = data == null ? new ArrayList<>() : data;
            familyMemberAdapter.setList(data);
        } else {
            if (size > 0) {
                familyMemberAdapter.addData(data);
                list.addAll(data);
            }
        }

        // Set on every reply, so an empty adapter shows the empty layout.
        familyMemberAdapter.setEmptyView(R.layout.layout_empty_view);
        // total is unboxed for this comparison. With 10 rows of total 10 load-more ends and keeps
        // its end footer. With 10 rows of total 25 the next scroll can fetch page 2.
        if (list.size() == total) {
            familyMemberAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            familyMemberAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.btSave})
    public void onClick(View view) {
        // btSave is the only id handled, matching the single id in @OnClick.
        switch (view.getId()) {
            case R.id.btSave: //添加就诊人
                AddFamilyMemberActivity.enterAddFamilyMemberActivity(this,null);
                break;
        }
    }
}

/*
 * Shows the articles of the information type named by dictValue, fetched page by page through
 * ViewPagerPresenter. newInstance stores dictValue in the fragment arguments, and initView reads
 * it back. initData then asks for page 1 with show set, while load-more asks for later pages
 * without it. pageNum is shared by the load-more listener and getInformationByType, which replaces
 * the list on page 1 and appends otherwise.
 */
package com.elvivex.app_user.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.ViewPagerContract;
import com.elvivex.app_user.home.activity.HtmlActivity;
import com.elvivex.app_user.home.adapter.ViewPagerAdapter;
import com.elvivex.app_user.model.HomeTable;
import com.elvivex.app_user.model.InformationBy;
import com.elvivex.app_user.presenter.ViewPagerPresenter;

import java.util.List;

/**
 * The paged article list of one information type; a tapped article opens in HtmlActivity. Its
 * list grows with its content (no refresh layout), so it also fits the home page's scroll view.
 */
public class ViewPagerFragment extends BaseFragment<ViewPagerPresenter> implements ViewPagerContract {
    private RecyclerView recyclerView;
    private ViewPagerAdapter viewPagerAdapter;
    private String dictValue;
    private int pageNum = 1;

    /**
     * The value travels in the arguments Bundle, which the framework saves and restores with the
     * fragment, rather than in a field.
     */
    public static Fragment newInstance(String dictValue) {
        ViewPagerFragment fragment = new ViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dictValue", dictValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_pager, container, false);
    }

    @Override
    public ViewPagerPresenter initPresenter() {
        return new ViewPagerPresenter(this);
    }

    @Override
    public void initView() {
        // dictValue is only read here, so a request made before this line would send null.
        dictValue = getBundle().getString("dictValue");
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewPagerAdapter = new ViewPagerAdapter(mContext);
        recyclerView.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeTable.HealthInformationList item = viewPagerAdapter.getItem(position);
            // The header and content of the tapped row are handed to HtmlActivity as they are; no
            // further request is made.
            HtmlActivity.enterHtmlActivity(getActivity(), item.getInformationHeader(), item.getInformationContent());
        });
        viewPagerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            presenter.getInformationByType(dictValue, pageNum, false);
        });
    }

    @Override
    public void initData() {
        // Resets pageNum so a repeated initData reloads from the start. With no pull-to-refresh
        // here, this is the only reset.
        pageNum = 1;
        presenter.getInformationByType(dictValue, pageNum, true);
    }

    @Override
    public void getInformationByType(InformationBy informationBy) {
        if (informationBy == null) {
            return;
        }
        List<HomeTable.HealthInformationList> data = informationBy.getRows();
        if (pageNum == 1) {
            viewPagerAdapter.setList(data);
        } else if (data != null) {
            viewPagerAdapter.addData(data);
        }
        viewPagerAdapter.setEmptyView(R.layout.layout_empty_view);
        // Paging ends when total is null or the adapter holds at least total rows. For example, a
        // total of 12 with 12 rows loaded ends it, while 10 rows keeps load-more open.
        if (informationBy.getTotal() == null || viewPagerAdapter.getData().size() >= informationBy.getTotal()) {
            viewPagerAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            viewPagerAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

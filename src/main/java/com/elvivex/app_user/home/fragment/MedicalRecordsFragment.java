/*
 * Shows a paged list of medicine records for one family member whose id comes from the intent.
 * Resume and swipe-to-refresh reset pageNum to 1 and request that page, while the adapter's
 * load-more hook increments pageNum and requests the next. Replies reach getMedicine, which passes
 * rows and total to setData, where pageNum equal to 1 chooses replacing over appending. The add
 * button opens the add-drugs screen for the same familyId.
 */
package com.elvivex.app_user.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.MedicalRecordsContract;
import com.elvivex.app_user.home.activity.AddDrugsActivity;
import com.elvivex.app_user.home.adapter.MedicalRecordsAdapter;
import com.elvivex.app_user.model.Medicine;
import com.elvivex.app_user.presenter.MedicalRecordsPresenter;
import com.elvivex.app_user.utils.Parameters;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordsFragment extends BaseActivity<MedicalRecordsPresenter> implements MedicalRecordsContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btAddName)
    TextView btAddName;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private MedicalRecordsAdapter medicalRecordsAdapter;
    /**
     * A boxed Integer: pageNum++ unboxes and reboxes it, and the comparison with 1 in getMedicine
     * unboxes it, so values are compared, not references.
     */
    private Integer pageNum = 1;
    private String familyId;
    /**
     * Kept beside the adapter's rows; only its size is read here, against the server total, to
     * decide when load-more ends.
     */
    private List<Medicine.Rows> list = new ArrayList<>();

    public static void enterMedicalRecords(Activity activity, String familyId) {
        activity.startActivity(new Intent(activity, MedicalRecordsFragment.class).putExtra("familyId", familyId));
    }

    @Override
    protected MedicalRecordsPresenter createPresenter() {
        return new MedicalRecordsPresenter(this);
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
        btAddName.setText("添加用药");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
        initAdapter();
        initRefreshLayout();
    }

    @Override
    public void initData() {
        // familyId is needed by the first request in onResume and by the add button.
        familyId = getIntent().getStringExtra("familyId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume.
        pageNum = 1;
        presenter.getMedicineList(familyId, pageNum, true);
    }

    private void initAdapter() {
        if (medicalRecordsAdapter == null) {
            medicalRecordsAdapter = new MedicalRecordsAdapter();
        }
        recyclerView.setAdapter(medicalRecordsAdapter);
        medicalRecordsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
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
                // Page 1 makes getMedicine treat the reply as a replacement of the whole list.
                pageNum = 1;
                presenter.getMedicineList(familyId, pageNum, false);
            }
        });
    }

    //加载下一页数据
    private void loadMore() {
        // The increment comes first, so the reply is handled with pageNum of at least 2 and
        // appended.
        pageNum++;
        presenter.getMedicineList(familyId, pageNum, false);
    }

    @OnClick(R.id.btAddName)
    public void onClickView() {
        AddDrugsActivity.enterAddDrugsActivity(this, familyId);
    }

    @Override
    public void getMedicine(Medicine medicine) {
        // This call comes before the null check, so a null reply still reaches it.
        Parameters.isWipeRefresh(swipeRefresh);
        if (medicine != null) {
            setData(pageNum == 1, medicine.getRows(), medicine.getTotal());
        }
    }

    //设置数据
    private void setData(boolean isRefresh, List rows, Integer total) {
        int size = rows == null ? 0 : rows.size();
        if (isRefresh) {
            // list takes the rows the adapter copies, or an empty list when rows are missing.
            list = rows == null ? new ArrayList<>() : rows;
            medicalRecordsAdapter.setList(rows);
        } else {
            // A null or empty later page leaves both the adapter and list unchanged, and the total
            // check below then runs on the old count.
            if (size > 0) {
                medicalRecordsAdapter.addData(rows);
                list.addAll(rows);
            }
        }
        medicalRecordsAdapter.setEmptyView(R.layout.layout_empty_view);
        // Example: total 12 with pages of 10 rows; after page 1, 10 differs from 12 and load-more
        // completes; after page 2 adds 2 rows, 12 equals 12 and load-more ends.
        if (list.size() == total) {
            medicalRecordsAdapter.getLoadMoreModule().loadMoreEnd(false);//已加载全部数据
        } else {
            medicalRecordsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}

/*
 * Shows one check record fetched by id: its title, source, check date, creation time and a
 * horizontal strip of images. The id arrives as an Intent extra from enterCheckDetailsActivity.
 * initData passes the id to presenter.getCheckDataInfo, and the result comes back through
 * getCheckDataInfo, which fills the views and the adapter. Tapping an image opens its URL in
 * ImageViewActivity.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.CheckDetailsContract;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter2;
import com.elvivex.app_user.presenter.CheckDetailsPresenter;
import com.elvivex.app_user.view.ImageViewActivity;

public class CheckDetailsActivity extends BaseActivity<CheckDetailsPresenter> implements CheckDetailsContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in initView and reused; each getCheckDataInfo call replaces its list.
     */
    private AddInspectionImgAdapter2 inspectionImgAdapter;
    private String id;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvUpName)
    TextView tvUpName;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_details;
    }

    @Override
    protected CheckDetailsPresenter createPresenter() {
        return new CheckDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Keeps the existing adapter if initView runs again.
        if (inspectionImgAdapter == null) {
            inspectionImgAdapter = new AddInspectionImgAdapter2(mContext, 1);
        }
        recyclerView.setAdapter(inspectionImgAdapter);

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Passed on unchanged, even when the extra is absent and id is null.
        presenter.getCheckDataInfo(id);
    }

    @Override
    protected void addListener() {

    }


    public static void enterCheckDetailsActivity(Activity activity, String id) {
        activity.startActivity(new Intent(activity, CheckDetailsActivity.class)
                .putExtra("id", id));
    }

    @Override
    public void getCheckDataInfo(CheckDataInfo data) {
        // Null data leaves every view as it was.
        if (data != null) {
            tvProjectName.setText(data.getTitle());
            tvUpName.setText(data.getSource());
            tvCheckDate.setText(data.getCheckDate());
            tvCreateTime.setText(data.getCreateTime());
            inspectionImgAdapter.setList(data.getPcCheckImgList());
            // The listener is set again on every call and reads data from that call, so position
            // indexes the same list that was just given to the adapter.
            inspectionImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Opens the URL of the tapped image.
                    ImageViewActivity.enterImageViewActivity(CheckDetailsActivity.this,
                            data.getPcCheckImgList().get(position).getImgUrl());
                }
            });
        }
    }
}

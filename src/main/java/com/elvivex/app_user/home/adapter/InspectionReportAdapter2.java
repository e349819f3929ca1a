/*
 * Lists inspection reports with load-more paging. Each row shows the uploader label, title and
 * check date, and a horizontal nested RecyclerView of the report's images built through
 * initAdapter. The upload type decides both the uploader label and whether btCompile is shown.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.CheckData;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter2;

import java.util.List;

/**
 * 检验报告查询
 */
public class InspectionReportAdapter2 extends BaseQuickAdapter<CheckData.DataList, BaseViewHolder> implements LoadMoreModule {
    private TextView btCompile;
    private RecyclerView recyclerView;
    private AddInspectionImgAdapter2 inspectionImgAdapter;
    private Context mContext;

    public InspectionReportAdapter2(Context mContext) {
        super(R.layout.item_inspection_report2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckData.DataList item) {
        if (item != null) {
            btCompile = helper.getView(R.id.btCompile);
            // upType 1 shows the name joined to the department, e.g. "A" and "B" give "A-B", and
            // hides btCompile; 2 or 0 show the name alone with the button visible. Any other value
            // sets neither text nor visibility, so those views keep what they held before.
            if (item.getUpType() == 1) {
                helper.setText(R.id.tvUpName,item.getUpName()+"-"+item.getDepartmentName());
                btCompile.setVisibility(View.GONE);
            } else if (item.getUpType() == 2 || item.getUpType() == 0) {
                helper.setText(R.id.tvUpName, item.getUpName());
                btCompile.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvTitle, item.getTitle());
            helper.setText(R.id.tvCheckDate,item.getCheckDate());
            recyclerView = helper.getView(R.id.recyclerView);
            initAdapter(item.getPcCheckImgList());
        }
    }

    /**
     * Must run inside convert after recyclerView has been set to the current row's view. It gives
     * that view a new horizontal layout manager and a new AddInspectionImgAdapter2, built with the
     * argument 1, on every bind, then loads the row's image list into it.
     */
    private void initAdapter(List<CheckData.CheckImgList> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        inspectionImgAdapter = new AddInspectionImgAdapter2(mContext, 1);
        recyclerView.setAdapter(inspectionImgAdapter);
        inspectionImgAdapter.setList(list);
    }
}

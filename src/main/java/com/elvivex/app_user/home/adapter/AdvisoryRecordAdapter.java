/*
 * Binds each advisory record into an item_follow_visit row of a paged list, showing the report
 * time and title, plus a content block only when the record has disease text.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.AdvisoryRecord;

public class AdvisoryRecordAdapter extends BaseQuickAdapter<AdvisoryRecord.RowsDTO, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private LinearLayout layout;

    public AdvisoryRecordAdapter(Context mContext) {
        super(R.layout.item_follow_visit);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdvisoryRecord.RowsDTO dto) {
        if(dto!=null){
            holder.setText(R.id.tvFollowTime, dto.getReportTime());
            holder.setText(R.id.tvFollowTitle, dto.getReportTitle());
            layout = holder.getView(R.id.layout);
            // Visibility is set in both branches so a recycled row never keeps the previous row's
            // block. Only null hides it, so an empty string still shows an empty block.
            if(dto.getDiseaseStr()==null){
                layout.setVisibility(View.GONE);
            }else{
                layout.setVisibility(View.VISIBLE);
                holder.setText(R.id.tvContent, dto.getDiseaseStr());
            }
        }
    }
}

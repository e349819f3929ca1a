/*
 * Lists doctor reports using the shared item_follow_visit layout, with paging through
 * LoadMoreModule. Report time, title and disease text go into the follow-visit time, title and
 * content views.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DoctorReport;

public class ConsultationDoctorReportAdapter extends BaseQuickAdapter<DoctorReport, BaseViewHolder>implements LoadMoreModule {
    private Context mContext;
    public ConsultationDoctorReportAdapter(Context mContext) {
        super(R.layout.item_follow_visit);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorReport item) {
        if (item != null){
            holder.setText(R.id.tvFollowTime,item.getReportTime());
            holder.setText(R.id.tvFollowTitle,item.getReportTitle());
            holder.setText(R.id.tvContent,item.getDiseaseStr());

        }
    }
}

/*
 * Pages through follow-up visit reminders, showing for each the doctor's name, the department and
 * the reminder text.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.VisitRemind;

/**
 *复诊提醒列表
 */
public class VisitRemindAdapter  extends BaseQuickAdapter<VisitRemind.Rows, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public VisitRemindAdapter(Context mContext) {
        super(R.layout.item_visit_remind);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitRemind.Rows item) {
        if (item != null) {
            // The doctor object is read with no null check, so each row's getPcDoctorVo() must be
            // non-null or binding throws.
            holder.setText(R.id.tvDoctorName, item.getPcDoctorVo().getDoctorName());
            holder.setText(R.id.tvDepartmentName, item.getPcDoctorVo().getDepartmentName());
            holder.setText(R.id.tvMessageContent, item.getMessageContent());
        }
    }
}

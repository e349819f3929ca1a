/*
 * Binds each doctor application into an item_doctor_applied row of a paged list. Each row shows
 * the doctor's avatar, name, department and title, and switches its action area by the
 * application's status. Status 3 shows the refuse and consent buttons. Status 1 turns the consent
 * view into a read-only agreed label, and status 2 turns it into a read-only refused label with
 * the reason shown beneath.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DoctorApply;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class DoctorAppliedAdapter extends BaseQuickAdapter<DoctorApply.Rows, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private TextView tvReason;
    private TextView tvConsent;
    private TextView tvRefused;

    public DoctorAppliedAdapter(Context mContext) {
        super(R.layout.item_doctor_applied);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, DoctorApply.Rows rows) {
        if(rows!=null){
            GlideLoadUtils.getInstance().glideLoad(mContext, rows.getImgUrl(), holder.getView(R.id.imgUrl),4);
            holder.setText(R.id.tvDoctorName, rows.getDoctorName());
            holder.setText(R.id.tvDepartmentName, rows.getDepartmentName()+"—"+rows.getTitleName());
            tvReason = holder.getView(R.id.tvReason);
            tvRefused = holder.getView(R.id.tvRefused);
            tvConsent = holder.getView(R.id.tvConsent);
            // Status 3 restores both buttons with their drawables, texts and consent colour. A
            // recycled row may come from status 1 or 2, where the refuse button was hidden and
            // consent had become a plain white label.
            if(rows.getStatus()==3){
                tvRefused.setVisibility(View.VISIBLE);
                tvRefused.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bt_item_refused2));
                tvConsent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bt_item_00c_4));
                tvRefused.setText(mContext.getString(R.string.refuse));
                tvConsent.setText(mContext.getString(R.string.consent));
                tvConsent.setTextColor(ContextCompat.getColor(mContext, R.color.color_4EC1F5));
                tvReason.setVisibility(View.GONE);
            }else if(rows.getStatus()==1){
                tvRefused.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvConsent.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                tvConsent.setText("已同意");
                tvConsent.setTextColor(ContextCompat.getColor(mContext, R.color.color_4EC1F5));
            }else if(rows.getStatus()==2){
                tvRefused.setVisibility(View.GONE);
                tvReason.setVisibility(View.VISIBLE);
                tvConsent.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                tvConsent.setText("已拒绝");
                tvConsent.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF449C));
                tvReason.setText(rows.getReason());
            }
        }
    }
}

/*
 * Shows day cells with week and month text and highlights one selected cell, starting from the
 * index passed to the constructor. convert fills in the texts and stores the row's views in
 * fields. onBindViewHolder runs after super has called convert for the same holder and styles
 * those views as selected or not. setSelectedPosition moves the highlight and redraws all cells.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.Date;

public class SetWeekAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

    private Context mContext;
    private int selectedPosition = -1;
    private LinearLayout layout;
    private TextView tvWeek;
    private TextView tvMonth;

    public SetWeekAdapter(Context mContext, int selectedPosition) {
        super(R.layout.item_set_time);
        this.mContext = mContext;
        // Passing -1, or an index beyond the list, starts with no cell highlighted.
        this.selectedPosition = selectedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, Date item) {
        if (item != null) {
            layout = helper.getView(R.id.layout);
            tvMonth = helper.getView(R.id.tvMonth);
            tvWeek = helper.getView(R.id.tvWeek);
            tvWeek.setText(item.getWeek() );
            tvMonth.setText(item.getMonth());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The comparison uses the adapter position, so the index must count any header rows the
        // adapter adds.
        if (position == selectedPosition) {
            layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_doctor_details_408));
            tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            // The unselected state resets the background and both text colours, so a recycled cell
            // drops an earlier highlight.
            layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_f5));
            tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}

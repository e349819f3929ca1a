/*
 * Binds time-slot items into a list, showing each slot's begin–end range and the number of places
 * left, and highlights one chosen slot. convert fills in the row texts and picks a background from
 * the places left and the start flag. onBindViewHolder runs after super has called convert for the
 * same holder, so it reuses the views convert just stored in fields to apply the selected or
 * unselected colours. setSelectedPosition moves the highlight and redraws every row, while
 * setSelected clears it to -1 without redrawing.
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
import com.elvivex.app_user.model.DoctorSetTime;

public class CheckTimeAdapter extends BaseQuickAdapter<DoctorSetTime.TimeList, BaseViewHolder> {

    private Context mContext;
    /**
     * -1 means no slot is highlighted, because no adapter position equals it.
     */
    private int selectedPosition = -1;
    private LinearLayout layout;
    private TextView tvNumber;
    private TextView tvTime;

    public CheckTimeAdapter(Context mContext) {
        super(R.layout.item_time);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, DoctorSetTime.TimeList item) {
        if (item != null) {
            layout = helper.getView(R.id.layout);
            tvNumber = helper.getView(R.id.tvNumber);
            tvTime = helper.getView(R.id.tvTime);
            tvTime.setText(item.getBeginDate() + "-" + item.getEndDate());
            // The default background is set first so that a recycled row loses the grey background
            // of an earlier full or started slot.
            layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_e1_4));
            // Places left equals capacity minus booked; for example 10 and 7 give 3, which is
            // shown through the time_number string. Only exactly 0 takes the full branch, and any
            // other result, negative included, goes to the else branch.
            int i = item.getNumberPerson() - item.getUpPerson();
            if (i == 0) {
                tvNumber.setText("已约满");
                layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_97));
            } else {
                tvNumber.setText(mContext.getString(R.string.time_number, i));
            }
            // A started slot is also greyed, and this overrides the default background even when
            // places remain.
            if (item.getIsStart() == 1) {
                layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_97));
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == selectedPosition) {
            // The selected background replaces whatever convert chose, including the grey of a
            // full or started slot.
            layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_doctor_details_408));
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_777777));
            tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_777777));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only the field is reset; the rows change when the adapter is next redrawn.
     */
    public void setSelected() {
        selectedPosition = -1;
    }
}

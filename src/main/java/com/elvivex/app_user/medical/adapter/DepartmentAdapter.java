/*
 * Shows department names as a single-choice list, with the first row selected by default. convert
 * sets the name and keeps the row's text view in a field. onBindViewHolder, called after super has
 * run convert on the same holder, paints that view's background and text as selected or not.
 * setSelectedPosition changes the index and redraws all rows.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DepartmentInfo;

public class DepartmentAdapter extends BaseQuickAdapter<DepartmentInfo.DepartmentList, BaseViewHolder> {
    private Context mContext;

    public DepartmentAdapter(Context mContext) {
        super(R.layout.item_department);
        this.mContext = mContext;
    }

    private int selectedPosition = 0;
    private TextView tvDepartmentName;

    @Override
    protected void convert(BaseViewHolder helper, DepartmentInfo.DepartmentList item) {
        if (item != null) {
            // The field is set only for non-null items, so onBindViewHolder styles whichever view
            // the field last held.
            tvDepartmentName = helper.getView(R.id.tvDepartmentName);
            tvDepartmentName.setText(item.getDepartmentName());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both states set the background and the text colour, so rebinding a recycled view fully
        // resets its look.
        if (position == selectedPosition) {
            tvDepartmentName.setBackground(ContextCompat.getDrawable(mContext, R.color.color_408EFF));
            tvDepartmentName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            tvDepartmentName.setBackground(ContextCompat.getDrawable(mContext, R.color.color_FFFFFF));
            tvDepartmentName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}

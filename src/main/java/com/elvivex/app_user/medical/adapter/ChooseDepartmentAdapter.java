/*
 * Lists department names as a single choice, with the first row highlighted until
 * setSelectedPosition is called. convert stores the row's views in fields and sets the name.
 * onBindViewHolder runs after super has invoked convert for the same holder and uses those fields
 * to colour the row. setSelectedPosition stores the new index and redraws every row.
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
import com.elvivex.app_user.model.DepartmentInfo;

public class ChooseDepartmentAdapter extends BaseQuickAdapter<DepartmentInfo.DepartmentList, BaseViewHolder> {
    private Context mContext;
    private int selectedPosition = 0;

    private TextView tvChooseName;
    private LinearLayout layoutChoose;

    public ChooseDepartmentAdapter(Context mContext) {
        super(R.layout.item_choose_department);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, DepartmentInfo.DepartmentList item) {
        // The views are stored before the null check, so onBindViewHolder still has this row's
        // views even when the item is null.
        tvChooseName = helper.getView(R.id.tvChooseName);
        layoutChoose = helper.getView(R.id.layoutChoose);
        if (item != null) {
            tvChooseName.setText(item.getDepartmentName());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips styling while the fields are still unset, which can only happen before convert has
        // run once.
        if (tvChooseName != null) {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // an earlier highlight.
            if (selectedPosition == position) {
                layoutChoose.setBackground(ContextCompat.getDrawable(mContext, R.color.color_ECECEC));
                tvChooseName.setTextColor(ContextCompat.getColor(mContext, R.color.color_46A8E1));
            } else {
                layoutChoose.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
                tvChooseName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}

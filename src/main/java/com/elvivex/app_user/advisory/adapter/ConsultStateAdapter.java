/*
 * Shows a list of text labels and marks one row as selected with a blue background and white text,
 * while the other rows get a white background and dark text. convert fills a row and keeps that
 * row's views in fields, and onBindViewHolder then colors those same views. The styling therefore
 * depends on the base class calling convert inside super.onBindViewHolder.
 */
package com.elvivex.app_user.advisory.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;

public class ConsultStateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private Context mContext;
    /**
     * These hold the views of the row that convert filled most recently, and onBindViewHolder
     * reads them right afterwards.
     */
    private TextView tvConsultName;
    private LinearLayout btConsultName;

    public ConsultStateAdapter(Context context) {
        super(R.layout.item_consult_state);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null) {
            tvConsultName = helper.getView(R.id.tvConsultName);
            btConsultName = helper.getView(R.id.btConsultName);
            tvConsultName.setText(item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == selectedPosition) {
            //选中状态
            btConsultName.setBackground(ContextCompat.getDrawable(mContext, R.color.color_408EFF));
            tvConsultName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            //未选中状态
            btConsultName.setBackground(ContextCompat.getDrawable(mContext, R.color.color_FFFFFF));
            tvConsultName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}

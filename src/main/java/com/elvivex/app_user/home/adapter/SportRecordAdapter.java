/*
 * Lists daily sport records, showing each record's date, step count, distance and heat in an
 * item_sport_record row.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.SportDetail;

public class SportRecordAdapter extends BaseQuickAdapter<SportDetail.RecordsDTO, BaseViewHolder> {

    public SportRecordAdapter() {
        super(R.layout.item_sport_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, SportDetail.RecordsDTO item) {
        if (item != null) {
            holder.setText(R.id.tvDate, item.getDate());
            holder.setText(R.id.tvStep, item.getStep());
            // Distance and heat are joined to an empty string so the text overload of setText is
            // chosen whatever their type, e.g. a distance of 1.5 shows as "1.5".
            holder.setText(R.id.tvDistance, ""+item.getDistance());
            holder.setText(R.id.tvHeat, ""+item.getHeat());
        }
    }
}

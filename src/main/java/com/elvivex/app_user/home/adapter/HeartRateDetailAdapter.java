/*
 * Binds each daily heart-rate record to an item_heart_rate row, showing its date with its lowest
 * and highest value and colouring each value by its own normal flag. The context given to the
 * constructor is used only to resolve the two text colours.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.VitalSign;

public class HeartRateDetailAdapter extends BaseQuickAdapter<VitalSign.recordsDTO, BaseViewHolder> {
    private Context mContext;
    /**
     * Reassigned on every bind, so these point only at the views of the row bound most recently
     * and hold no per-row state.
     */
    private TextView tvMaxVal, tvMinVal;
    public HeartRateDetailAdapter(Context mContext ) {
        super(R.layout.item_heart_rate);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VitalSign.recordsDTO item) {
        if (item != null) {
            tvMaxVal = helper.getView(R.id.tvMaxVal);
            tvMinVal = helper.getView(R.id.tvMinVal);
            helper.setText(R.id.tvData, item.getDate());
            tvMinVal.setText(item.getMinVal());
            tvMaxVal.setText(item.getMaxVal());
            // Each value is coloured on its own, e.g. a normal maximum with an abnormal minimum
            // shows the maximum in color_333333 and the minimum in color_EC1313. Both branches set
            // a colour, so a recycled row never keeps the colour of the record it showed before.
            if(item.isMaxValNormal()) {
                tvMaxVal.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }else{
                tvMaxVal.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC1313));
            }
            if(item.isMinValNormal()) {
                tvMinVal.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }else{
                tvMinVal.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC1313));
            }
        }
    }
}

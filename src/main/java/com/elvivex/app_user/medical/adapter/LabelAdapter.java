/*
 * Shows each label's name in its own item_label row; items that are null, or whose name is null,
 * get no text set.
 */
package com.elvivex.app_user.medical.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MedicalWorkersInfo;

public class LabelAdapter extends BaseQuickAdapter<MedicalWorkersInfo.GoodList, BaseViewHolder> {

    public LabelAdapter() {
        super(R.layout.item_label);
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicalWorkersInfo.GoodList item) {
        if (item != null) {
            // When the name is null the text is not touched, so a recycled row keeps whatever text
            // it had before.
            if (item.getGoodName() != null) {
                helper.setText(R.id.tvLabelName, item.getGoodName());
            }
        }
    }


}

/*
 * Shows the good name of each MyDoctor.GoodList item in the tvLabelName text of an item_label row;
 * a null item leaves its row unbound.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MyDoctor;

public class LabelAdapter extends BaseQuickAdapter<MyDoctor.GoodList, BaseViewHolder> {

    public LabelAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDoctor.GoodList item) {
        if (item != null) {
            holder.setText(R.id.tvLabelName, item.getGoodName());
        }
    }
}

/*
 * Binds each UrgencyLinkman entry of MemberDetails to an item_linkman row, showing its name and
 * phone number as given; a null item leaves its row unbound.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MemberDetails;

public class LinkmanAdapter extends BaseQuickAdapter<MemberDetails.UrgencyLinkman, BaseViewHolder> {

    public LinkmanAdapter() {
        super(R.layout.item_linkman);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberDetails.UrgencyLinkman item) {
        if (item != null) {
            holder.setText(R.id.tvName, item.getName());
            holder.setText(R.id.tvPhone, item.getPhone());
        }
    }
}

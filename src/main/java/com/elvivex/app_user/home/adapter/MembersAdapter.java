/*
 * Shows each family member from the home data as a name plus an avatar loaded through
 * GlideLoadUtils into the imgUrl view, passing 4 as the extra argument and the context from the
 * constructor.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.HomeTable;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class MembersAdapter extends BaseQuickAdapter<HomeTable.FamilyList, BaseViewHolder> {

    private Context mContext;

    public MembersAdapter( Context mContext) {
        super(R.layout.item_members);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTable.FamilyList item) {
        if (item != null) {
            helper.setText(R.id.tvFamilyName, item.getFamilyName());
            GlideLoadUtils.getInstance().glideLoad(mContext,item.getImgUrl(),helper.getView(R.id.imgUrl), 4);
        }
    }
}

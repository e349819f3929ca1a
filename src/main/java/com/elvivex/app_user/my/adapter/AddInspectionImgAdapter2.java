/*
 * Works like AddInspectionImgAdapter, but for CheckData.CheckImgList items and the same row
 * layout. The image URL comes from getImgUrl(). A type of 1 hides the delete button and any other
 * type shows it. Null items are skipped.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.CheckData;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class AddInspectionImgAdapter2 extends BaseQuickAdapter<CheckData.CheckImgList, BaseViewHolder> {
    private Context mContext;
    /**
     * Reassigned on every bind, so it refers only to the row currently being bound.
     */
    private ImageView ivInspection;
    private int type;

    public AddInspectionImgAdapter2(Context context, int type) {
        super(R.layout.item_add_inspection_img);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckData.CheckImgList item) {
        if (item != null) {
            if (type == 1) {
                holder.getView(R.id.btDeleteInspection).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.btDeleteInspection).setVisibility(View.VISIBLE);
            }
            ivInspection = holder.getView(R.id.ivInspection);
            // The last argument passed to glideLoad2 here is 8, while the string-list adapter
            // passes 4.
            GlideLoadUtils.getInstance().glideLoad2(mContext, item.getImgUrl(), ivInspection, 8);
        }
    }
}

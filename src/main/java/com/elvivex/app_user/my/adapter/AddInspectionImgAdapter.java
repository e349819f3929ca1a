/*
 * Shows inspection images given as URL strings in item_add_inspection_img. A type of 1 hides each
 * row's delete button, so the list can only be viewed; any other type shows the button. Null
 * entries leave the row unchanged.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class AddInspectionImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the image view of the row being bound; it is reassigned on every convert call.
     */
    private ImageView ivInspection;
    private int type;

    public AddInspectionImgAdapter(Context context, int type) {
        super(R.layout.item_add_inspection_img);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        if (s != null) {
            if (type == 1) {
                holder.getView(R.id.btDeleteInspection).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.btDeleteInspection).setVisibility(View.VISIBLE);
            }
            ivInspection = holder.getView(R.id.ivInspection);
            // Loads the URL through GlideLoadUtils.glideLoad2 with a fixed last argument of 4,
            // which differs from the 8 used by AddInspectionImgAdapter2.
            GlideLoadUtils.getInstance().glideLoad2(mContext, s, ivInspection, 4);
        }
    }
}

/*
 * Renders a hospital list that supports BaseQuickAdapter's load-more paging. Each row loads the
 * logo through GlideLoadUtils, passing 4 as the extra argument, shows name and address, and fills
 * two tag flow layouts, one from the item's level array and one from its good list.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.Hospital;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 查询医院列表
 */
public class HospitalAdapter  extends BaseQuickAdapter<Hospital.Rows, BaseViewHolder> implements LoadMoreModule {
    /**
     * These fields are overwritten on every bind and only refer to the row bound last; each bind
     * looks its views up again instead of relying on them.
     */
    private ImageView ivLogo;
    private TagFlowLayout flLevelArray,flGoodList;
    private Context mContext;

    public HospitalAdapter(Context mContext) {
        super(R.layout.item_hospital);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Hospital.Rows item) {
        if (item != null) {
            ivLogo = helper.getView(R.id.ivLogo);
            GlideLoadUtils.getInstance().glideLoad(mContext,item.getLogo(),ivLogo, 4);
            helper.setText(R.id.tvHospitalName, item.getHospitalName());//医院名称
            helper.setText(R.id.tvAddress, item.getAddress());//详细地址

            flLevelArray = helper.getView(R.id.flLevelArray);
            flGoodList = helper.getView(R.id.flGoodList);

            // A fresh TagAdapter is set on every bind, so a recycled row's tags come only from the
            // item now bound. getView inflates one TextView per entry and shows its toString(),
            // e.g. a level array of two entries yields two level tags.
            flLevelArray.setAdapter(new TagAdapter(item.getLevelArray()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tvLevelName = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_level, parent, false);
                    tvLevelName.setText(o.toString());
                    return tvLevelName;
                }
            });
            // Same pattern as the level tags but inflating layout_item_good, so the two tag groups
            // can be styled apart.
            flGoodList.setAdapter(new TagAdapter(item.getGoodList()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tvGoodName = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_good, parent, false);
                    tvGoodName.setText(o.toString());
                    return tvGoodName;
                }
            });
        }
    }
}

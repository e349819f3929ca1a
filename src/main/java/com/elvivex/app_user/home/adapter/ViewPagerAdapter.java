/*
 * Pages through health information articles, showing each article's header and loading its image
 * with GlideLoadUtils.glideLoad2, the extra argument 4 and the context passed to the constructor.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.HomeTable;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

/**
 * 健康资讯列表
 */
public class ViewPagerAdapter extends BaseQuickAdapter<HomeTable.HealthInformationList, BaseViewHolder> implements LoadMoreModule {
    private ImageView imageView;
    private Context mContext;

    public ViewPagerAdapter(Context mContext) {
        super(R.layout.item_home);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTable.HealthInformationList item) {
        if (item != null) {
            // Fetched on every bind into a field shared by all rows, so it refers to the current
            // row's image only until the next bind.
            imageView = helper.getView(R.id.ivImgUrl);
            helper.setText(R.id.tvInformationHeader, item.getInformationHeader());
            GlideLoadUtils.getInstance().glideLoad2(mContext, item.getImgUrl(), imageView, 4);
        }
    }
}

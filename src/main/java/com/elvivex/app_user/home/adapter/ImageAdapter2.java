/*
 * Feeds a banner with HospTalBanner items, drawing each page as a full-size ImageView stretched
 * with FIT_XY. Binding loads the item's image field through GlideLoadUtils.glideLoad2 with the
 * context from the constructor.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.app_user.model.HospTalBanner;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter2 extends BannerAdapter<HospTalBanner, ImageAdapter2.BannerViewHolder> {
    private Context mContext;
    public ImageAdapter2(List<HospTalBanner> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HospTalBanner data, int position, int size) {
        // Only the image field of each item is used, and the item is dereferenced directly, so the
        // list must not hold null entries or binding throws a NullPointerException.
        GlideLoadUtils.getInstance().glideLoad2(mContext,data.getImg(),holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        /**
         * The holder's root view is the image, so no lookup is needed later.
         */
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }

    }
}

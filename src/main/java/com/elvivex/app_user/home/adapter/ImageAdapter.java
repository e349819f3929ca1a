/*
 * Feeds a banner with a list of image URL strings. Each page is an ImageView built in code that
 * fills the banner and is stretched with FIT_XY. Binding hands the page's string to
 * GlideLoadUtils.glideLoad with the context from the constructor.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context mContext;
    public ImageAdapter(List<String> datas,Context mContext) {
        super(datas);
        this.mContext = mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes plus FIT_XY makes each image fill the page exactly, stretching
        // it when its aspect ratio differs from the banner's.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideLoadUtils.getInstance().glideLoad(mContext,data,holder.imageView);
    }

    /**
     * Keeps the ImageView made in onCreateHolder so onBindView reaches it without a view lookup;
     * the holder's root view is the image itself.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }

    }
}

package com.dranerex.lutilmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranerex.lutilmodule.R;

/**
 * 图片加载工具
 */
public class GlideLoadUtils {

    private String TAG = "ImageLoader";


    /**
     * Holder idiom: the instance is created lazily on first getInstance call, and class loading
     * makes it thread-safe.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * 加载网络图片
     *
     * @param mContext 上下文参数
     * @param url      图片网络地址
     * @param imgView  显示的组件
     */
    public void glideLoad(Context mContext, String url, ImageView imgView) {
        // A null context, view or url only logs; the image view keeps its current content.
        if ((mContext != null) && (imgView != null) && (url != null)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default)//图片加载出来前，显示的图片
                    .error(R.drawable.ic_default);//图片加载失败后，显示的图片
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imgView);
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载网络图片
     *
     * @param mContext 上下文参数
     * @param url      图片网络地址
     * @param imgView  显示的组件
     */
    public void glideLoad2(Context mContext, String url, ImageView imgView) {
        if ((mContext != null) && (imgView != null) && (url != null)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default)//图片加载出来前，显示的图片
                    .error(R.drawable.ic_default);//图片加载失败后，显示的图片
            // The options built above are never applied, so this load shows no placeholder or
            // error image.
            Glide.with(mContext)
                    .load(url)
                    .into(imgView);
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }


    /**
     * glide 加载圆角图片
     *
     * @param mContext 上下文参数
     * @param url      图片网络地址
     * @param imgView  显示的组件
     * @param radius   圆角角度
     */
    public void glideLoad(Context mContext, String url, ImageView imgView, int radius) {
        // Options are built before the null check, so GlideRoundTransform receives the context
        // even when it is null.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)//图片加载出来前，显示的图片
                .error(R.drawable.ic_default)//图片加载失败后，显示的图片
                .transform(new GlideRoundTransform(mContext, radius));

        // Unlike the three-argument overload, a null url is not checked here and still reaches
        // Glide.
        if (mContext != null && imgView != null) {
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imgView);
        }
    }

    /**
     * glide 加载圆角图片，不设占位图
     *
     * @param mContext 上下文参数
     * @param url      图片网络地址
     * @param imgView  显示的组件
     * @param radius   圆角角度
     */
    public void glideLoad2(Context mContext, String url, ImageView imgView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, radius));

        if (mContext != null && imgView != null && url != null) {
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imgView);
        }
    }

    /**
     * glide 加载图片
     *
     * @param activity
     * @param url
     * @param mImageView
     */
    public void glideLoad(Activity activity, String url, ImageView mImageView) {
        // Loading into a destroyed activity is skipped; a null activity would throw here.
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(url)
                    .into(mImageView);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * glide 加载圆角图片
     *
     * @param activity
     * @param url
     * @param mImageView
     * @param radius   圆角角度
     */
    public void glideLoad(Activity activity, String url, ImageView mImageView, int radius) {
        // The same corner radius and default image as the Context overload, which a caller with
        // an Activity in hand reaches here instead.
        if (!activity.isDestroyed()) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .transform(new GlideRoundTransform(activity, radius));
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mImageView);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }



    /**
     * glide 加载图片
     *
     * @param fragment
     * @param url
     * @param mImageView
     */
    public void glideLoad(Fragment fragment, String url, ImageView mImageView) {
        // A fragment that is detached (no activity) is skipped before Glide is asked to bind to
        // it.
        if (null != fragment && null != fragment.getActivity()) {
            Glide.with(fragment)
                    .load(url)
                    .into(mImageView);
        } else {
            Log.i(TAG, "Picture loading failed,fragment is null");
        }
    }



}

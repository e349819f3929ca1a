/*
 * Shows the image at the URL passed by enterImageViewActivity: initView finds the ImageView,
 * initData has Glide fill it, and addListener makes a tap finish the screen, so both later hooks
 * rely on initView having run first.
 */
package com.elvivex.app_user.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;

/**
 * Shows one image full screen; a tap closes it.
 */
public class ImageViewActivity extends BaseActivity<BasePresenter> {
    private ImageView imageView;

    /**
     * The URL travels as the "url" extra, which initData reads back.
     */
    public static void enterImageViewActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ImageViewActivity.class).putExtra("url", url));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void initView() {
        imageView = findViewById(R.id.imageView);
    }

    @Override
    protected void initData() {
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }

    @Override
    protected void addListener() {
        imageView.setOnClickListener(v -> finish());
    }
}

/*
 * Binds each banner page's image through GlideUtil, after setting center-crop scaling.
 */
package com.yang.base.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.yang.base.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 的图片加载器，用 Glide 加载每一页的图片(网址、文件或资源 id)
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // CENTER_CROP fills the whole page and crops any overflow, so the image leaves no empty
        // bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadImg(context, path, imageView);
    }
}

/*
 * Static helpers that load any Glide model into an ImageView through GlideApp, either with one
 * shared set of options and an optional listener, or with a blur transformation.
 */
package com.yang.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.yang.base.R;
import com.yang.base.glide.transformation.BlurTransformation;

public final class GlideUtil {
    private GlideUtil() {
    }

    /**
     * Used by every non-blur load: it shows the default image on failure, turns off transition
     * animations, bypasses the memory cache and caches both source and decoded data on disk.
     */
    static RequestOptions normalOptions = new RequestOptions()
            .error(R.mipmap.default_image)
            .dontAnimate()
            .skipMemoryCache(true)//跳过内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL);//磁盘缓存

    public static void loadImg(Context mContext, Object imgObj, ImageView mImageView) {
        loadImg(mContext, imgObj, mImageView, null);
    }

    public static void loadImg(Context mContext, Object imgObj, ImageView mImageView, RequestListener mListener) {
        GlideApp.with(mContext).load(imgObj).apply(normalOptions).listener(mListener).into(mImageView);
    }

    /**
     * Does not apply normalOptions, so blurred loads get no error image and keep Glide's default
     * caching.
     */
    public static void loadImg(Context mContext, Object imgObj, ImageView mImageView, int radius, int sampling) {
        GlideApp.with(mContext).load(imgObj).apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling))).into(mImageView);
    }
}

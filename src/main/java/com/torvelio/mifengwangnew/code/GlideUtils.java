package com.torvelio.mifengwangnew.code;

import android.content.Context;
import android.widget.ImageView;

import com.yang.base.glide.GlideUtil;

/**
 * Loads a picture by its address into a view.
 */
public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView imageView) {
        GlideUtil.loadImg(context, url, imageView);
    }
}

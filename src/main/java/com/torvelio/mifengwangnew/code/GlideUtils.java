package com.torvelio.mifengwangnew.code;

import android.content.Context;
import android.widget.ImageView;

import com.yang.base.glide.GlideUtil;

/**
 * Loads a picture by its address into a view. When the system property mall.server is set, the
 * shop's picture hosts (mall.example, files.example) are read from that server.
 */
public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView imageView) {
        String server = System.getProperty("mall.server");
        if (url != null && server != null && !server.isEmpty()) {
            url = url.replace("http://mall.example/", server).replace("http://files.example/", server);
        }
        GlideUtil.loadImg(context, url, imageView);
    }
}

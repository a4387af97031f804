/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), a share/sign-in service that no
 * registry here serves: a plain stand-in with the members the app calls.
 * An image to share, named by a drawable resource; it only holds what it is given.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

/*
 * Returns the display width in pixels from the system resources, without needing a Context.
 */
package com.yang.base.utils.system;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {
    private ScreenUtil() {
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

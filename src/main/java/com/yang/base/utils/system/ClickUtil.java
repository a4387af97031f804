/*
 * Debounces clicks across the whole app: one static timestamp is shared by every caller, so a
 * click anywhere blocks any other click for the next 500 ms.
 */
package com.yang.base.utils.system;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first check pass, since now minus (-500) is always
     * at least 500.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    private ClickUtil() {
    }

    /**
     * 距上次有效点击不足 MIN_INTERVAL 毫秒时返回 true(本次点击不能用)，否则记下本次点击并返回 false
     */
    public static synchronized boolean isNoCanClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

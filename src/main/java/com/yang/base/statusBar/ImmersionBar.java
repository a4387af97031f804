/*
 * Sets the status-bar and navigation-bar colours and the status-bar font shade of an activity. The
 * builder methods only store values, with defaults of a transparent status bar, a black navigation
 * bar and a light font. init applies them to the window, and destroy drops the activity so a later
 * init does nothing.
 */
package com.yang.base.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

/**
 * Colours the status and navigation bars of an activity and sets the status bar's font.
 */
public class ImmersionBar {
    private Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private int mNavigationBarColor = Color.BLACK;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Takes a colour resource id, whereas statusBarColorInt takes a ready colour value.
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        mStatusBarColor = color;
        return this;
    }

    /**
     * Dark font where the system can show it; elsewhere the bar is darkened by the given alpha.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        mDarkFont = darkFont;
        // Below Marshmallow a dark font cannot be set, so the bar is tinted black instead: alpha
        // 0.2 gives (int) 51.0 = 51. Calling statusBarColorInt afterwards replaces that tint.
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mStatusBarColor = Color.argb((int) (255 * alpha), 0, 0, 0);
        }
        return this;
    }

    public ImmersionBar reset() {
        mStatusBarColor = Color.TRANSPARENT;
        mNavigationBarColor = Color.BLACK;
        mDarkFont = false;
        return this;
    }

    public void init() {
        // Below Lollipop the window bar-colour calls do not exist, so nothing is applied.
        if (mActivity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        window.setStatusBarColor(mStatusBarColor);
        window.setNavigationBarColor(mNavigationBarColor);
        View decor = window.getDecorView();
        // The current flags are read first, so only the light-status-bar bit is set or cleared and
        // all other flags keep their values.
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void destroy() {
        mActivity = null;
    }
}

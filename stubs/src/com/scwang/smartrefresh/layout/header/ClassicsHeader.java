/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. The plain header: one line of text shown above the content while refreshing,
 * with the fluent setters the app calls.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setText("正在刷新...");
    }

    /** This header only shows and hides; the style is kept only for callers. */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    /** This header draws no arrow; the size is kept only for callers. */
    public ClassicsHeader setDrawableArrowSize(float dp) {
        return this;
    }

    /** This header draws no icon; the margin is kept only for callers. */
    public ClassicsHeader setDrawableMarginRight(float dp) {
        return this;
    }

    /** This header draws no progress icon; the size is kept only for callers. */
    public ClassicsHeader setDrawableProgressSize(float dp) {
        return this;
    }

    /** This header shows no last-refresh time; kept only for callers. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }

    /** The layout hides this view as soon as it finishes; kept only for callers. */
    public ClassicsHeader setFinishDuration(int delay) {
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setPrimaryColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }
}

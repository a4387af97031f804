/*
 * Stand-in for the SmartRefreshLayout library, which no registry here serves: a small working
 * replacement. The plain footer: one line of text shown below the content while loading more,
 * with the fluent setters the app calls.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setText("正在加载...");
    }

    /** This footer only shows and hides; the style is kept only for callers. */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    /** This footer draws no arrow; the size is kept only for callers. */
    public ClassicsFooter setDrawableArrowSize(float dp) {
        return this;
    }

    /** This footer draws no icon; the margin is kept only for callers. */
    public ClassicsFooter setDrawableMarginRight(float dp) {
        return this;
    }

    /** This footer draws no progress icon; the size is kept only for callers. */
    public ClassicsFooter setDrawableProgressSize(float dp) {
        return this;
    }

    /** The layout hides this view as soon as it finishes; kept only for callers. */
    public ClassicsFooter setFinishDuration(int delay) {
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsFooter setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsFooter setAccentColor(int color) {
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

    @Override
    public void setLoadmoreFinished(boolean finished) {
        setText(finished ? "没有更多数据了" : "正在加载...");
    }
}

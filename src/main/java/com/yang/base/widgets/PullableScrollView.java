/*
 * Adds nothing to ScrollView beyond the three standard constructors, so it behaves exactly like
 * ScrollView while being usable as its own type in layouts.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 下拉刷新 / 上拉加载页面里用的 ScrollView（刷新由外面的刷新布局处理）。
 */
public class PullableScrollView extends ScrollView {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

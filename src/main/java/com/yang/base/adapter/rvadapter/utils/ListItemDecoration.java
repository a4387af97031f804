/*
 * Leaves a fixed-height gap under the items of a vertical list and paints it across the list's
 * padded width. getItemOffsets and onDraw both ask hasDivider, so the space reserved and the line
 * drawn agree. With isLastShow false, the last adapter item gets neither.
 */
package com.yang.base.adapter.rvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表 RecyclerView 的分隔线：每个条目下面一条。
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();
    private final boolean mLastShow;

    /**
     * @param dp        分隔线高度（dp）
     * @param colorRes  分隔线颜色资源
     * @param isLastShow 最后一个条目下面是否也画分隔线
     */
    public ListItemDecoration(Context context, float dp, int colorRes, boolean isLastShow) {
        // Rounded to the nearest pixel and never below 1px.
        mSize = Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
        mLastShow = isLastShow;
    }

    /**
     * Example with 5 items and isLastShow false: position 4 fails 4 < 4, so that item gets no
     * divider. A missing adapter, or a view with no adapter position (NO_POSITION), still counts
     * as having one.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        if (mLastShow) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The horizontal extent comes from the list's padding and is the same for every row.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts at the edge of the child's bottom margin and follows vertical
            // translation, so it moves with animated items.
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSize, mPaint);
        }
    }
}

/*
 * Gives each grid cell offsets so that columns share one gap and every row gets a gap below it,
 * then paints those offset areas in the chosen color. getItemOffsets splits each column gap
 * between the two neighbouring cells. onDraw fills whatever lies between a child's decorated
 * bounds and its own edges, so the painted strips match the offsets. With a fully transparent
 * color the spacing stays but nothing is drawn.
 */
package com.yang.base.adapter.rvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.R;

/**
 * 表格 RecyclerView 的分隔线：列与列之间、每行下面各留一条，用给定颜色画出（透明色只留间距）。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();
    private final boolean mDraw;
    private final Rect mBounds = new Rect();

    /**
     * 1dp 灰色分隔线
     */
    public GridItemDecoration(Context context) {
        this(context, 1f, R.color.base_widgets_divider);
    }

    /**
     * @param dp       分隔线宽度（dp）
     * @param colorRes 分隔线颜色资源
     */
    public GridItemDecoration(Context context, float dp, int colorRes) {
        // Rounds the pixel size to the nearest whole pixel and keeps at least 1px; 1dp at density
        // 1.5 gives (int)(1.5 + 0.5) = 2px.
        mSize = Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
        int color = ContextCompat.getColor(context, colorRes);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        // The top byte of an ARGB color is its alpha; zero means nothing would show, so onDraw
        // returns early.
        mDraw = (color >>> 24) != 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // These defaults treat any non-grid layout manager as a single column, which gives zero
        // side offsets.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        }
        // 列间距平分到左右两侧，最外两边不留
        int left = spanIndex * mSize / spanCount;
        // Worked example with 3 columns and a 3px size: column 0 gets left 0 and right 2, column 1
        // gets 1 and 1, column 2 gets 2 and 0. Each inner gap is 3px, and every cell gives up the
        // same 2px of width.
        int right = mSize - (spanIndex + spanSize) * mSize / spanCount;
        // Every item, the last row included, gets the full size below it and nothing above.
        outRect.set(left, 0, right, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mDraw || parent.getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds take in the offsets and the margins, while the child's left and
            // top are the laid-out view edges.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Translation is added to both rectangles so the strips follow items moved by
            // animations.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int l = mBounds.left + tx, t = mBounds.top + ty, r = mBounds.right + tx, b = mBounds.bottom + ty;
            int cl = child.getLeft() + tx, ct = child.getTop() + ty, cr = child.getRight() + tx, cb = child.getBottom() + ty;
            // The four rectangles are the left, right, bottom and top bands between the decorated
            // bounds and the child. The top band only has height where a top margin exists, since
            // no top offset is set.
            c.drawRect(l, t, cl, b, mPaint);
            c.drawRect(cr, t, r, b, mPaint);
            c.drawRect(cl, cb, cr, b, mPaint);
            c.drawRect(cl, t, cr, ct, mPaint);
        }
    }
}

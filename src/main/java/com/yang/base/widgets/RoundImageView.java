/*
 * Clips the image to a circle, or to a rounded rectangle once a radius is set. Each draw rebuilds
 * a path and clips the canvas to it before ImageView draws the image.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片；调用 setBorderRadius 后改为圆角矩形。
 */
public class RoundImageView extends ImageView {
    /**
     * 圆角半径（px），小于 0 时画成圆形
     */
    private float mBorderRadius = -1;
    /**
     * The path and rect are reused on every draw rather than allocated inside onDraw.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param dp 圆角半径（dp）
     */
    public void setBorderRadius(int dp) {
        // dp 8 at density 2.0 gives 16 px. A negative dp gives a negative radius and keeps the
        // circle, while 0 gives square corners. The view redraws only when the value changes.
        float px = dp * getResources().getDisplayMetrics().density;
        if (px != mBorderRadius) {
            mBorderRadius = px;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        mPath.reset();
        if (mBorderRadius < 0) {
            // For a 200x100 view the circle is centred at (100, 50) with radius 50, so the image
            // is cropped to the centred circle.
            mPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mRect.set(0, 0, w, h);
            mPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
        }
        // Saving and restoring limits the clip to this draw, so later drawing on the canvas is not
        // clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

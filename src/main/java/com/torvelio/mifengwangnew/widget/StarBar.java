/*
 * Paints five stars from one float mark and lets touches set that mark. setStarMark is the single
 * way the mark changes: it rounds up in integer mode, clamps to 0..5 and invalidates. onDraw draws
 * every star empty, then overlays the filled colour clipped to each star's share of the mark.
 * onTouchEvent turns the touch x into a mark and notifies the listener only when the stored mark
 * actually changes.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.torvelio.mifengwangnew.R;

/**
 * 星级评分：5 颗星，分数 0~5，可显示小数(按比例填色)；setIntegerMark(true) 时分数取整(向上)。
 * 可点击/拖动改分(setEnabled(false) 时不可改)，改分时回调 OnStarChangeListener。
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private float mStarMark;
    private boolean mIntegerMark;
    private OnStarChangeListener mListener;

    private final float mStarSize;
    private final float mStarSpace;
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mStarSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.widget_star_bar_empty));
        mFullPaint.setColor(ContextCompat.getColor(context, R.color.widget_star_bar_full));
    }

    /**
     * 设分数(0~5)；整数模式下向上取整
     */
    public void setStarMark(float mark) {
        if (mIntegerMark) {
            // Rounding happens before clamping: 3.2 becomes 4, and -0.5 becomes 0.
            mark = (float) Math.ceil(mark);
        }
        mStarMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    /**
     * true 时只有整数分(已有的分数也取整)
     */
    public void setIntegerMark(boolean integerMark) {
        mIntegerMark = integerMark;
        setStarMark(mStarMark);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 16dp stars with four 4dp gaps make 96dp plus horizontal padding, which the parent's
        // spec can override.
        int width = (int) (mStarSize * STAR_COUNT + mStarSpace * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpace);
            buildStar(left, top);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // The filled share of star i: with mark 3.5, stars 0 to 2 get 1, star 3 gets 0.5, and
            // star 4 gets a negative value and is skipped.
            float fill = Math.min(1f, mStarMark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFullPaint);
                canvas.restore();
            }
        }
    }

    /**
     * 五角星，外接于左上角为 (left, top) 的 mStarSize 见方
     */
    private void buildStar(float left, float top) {
        float cx = left + mStarSize / 2;
        float cy = top + mStarSize / 2;
        float outer = mStarSize / 2;
        // Ten points alternate between the outer and inner radius every 36 degrees, starting
        // straight above the centre because screen y grows downward.
        float inner = outer * 0.4f;
        mStarPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false, so the touch falls through to its parents.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns its width plus the gap after it. At one pixel per dp, x = 50
                // gives index 2 plus 10/16, a mark of 2.625; x = 58 lies in the gap after that
                // star and gives 3.
                int index = (int) (x / (mStarSize + mStarSpace));
                // A touch left of the stars gives a negative value and one right of them a value
                // above 5; setStarMark clamps these to 0 and 5.
                float mark = index + Math.min(1f, (x - index * (mStarSize + mStarSpace)) / mStarSize);
                float old = mStarMark;
                setStarMark(mark);
                // Compared after setStarMark so that rounding and clamping count; in integer mode,
                // dragging within one star fires the listener only once.
                if (mStarMark != old && mListener != null) {
                    mListener.onStarChange(mStarMark);
                }
                // Consuming DOWN is what keeps MOVE and UP arriving at this view.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}

/*
 * Draws a stock progress bar from two counts and two images. The setters only store values and
 * invalidate. onDraw computes the sold ratio each time and stretches the background over the
 * content box. It then clips the foreground to the sold fraction of the width and, under
 * DEFASULT_STYLE, writes the text.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvelio.mifengwangnew.R;

/**
 * 秒杀库存进度条：底图铺满，前景图按 已抢/总数 的比例盖在左边，中间写“已抢N%”，抢完写“已抢完”。
 */
public class SaleProgressView extends View {
    /**
     * 默认样式：图片进度条加百分比文字
     */
    public static final int DEFASULT_STYLE = 0;

    private int mTotal;
    private int mCurrent;
    private int mStyle = DEFASULT_STYLE;
    private Bitmap mBgBitmap;
    private Bitmap mFgBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.widget_sale_progress_text));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * @param total   总库存
     * @param current 已抢数量
     */
    public void setTotalAndCurrentCount(int total, int current) {
        mTotal = total;
        mCurrent = current;
        invalidate();
    }

    public void setProgressStyle(int style) {
        mStyle = style;
        invalidate();
    }

    /**
     * @param bgRes 底图
     * @param fgRes 进度部分的图
     */
    public void setProgressIcon(int bgRes, int fgRes) {
        // Decoded here once rather than on every frame; onDraw skips either image while it is
        // null.
        mBgBitmap = BitmapFactory.decodeResource(getResources(), bgRes);
        mFgBitmap = BitmapFactory.decodeResource(getResources(), fgRes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content 的高度为 16dp
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // Width takes whatever size the parent offers under AT_MOST or EXACTLY. Height asks for
        // 16dp plus vertical padding, and an exact parent height wins.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Clamped to 0..1, so a current count above the total fills the bar and a zero total draws
        // it empty; for example, 50 of 200 gives 0.25.
        float ratio = mTotal > 0 ? Math.min(1f, Math.max(0f, (float) mCurrent / mTotal)) : 0f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        if (mBgBitmap != null) {
            canvas.drawBitmap(mBgBitmap, null, mRect, mPaint);
        }
        if (mFgBitmap != null && ratio > 0) {
            canvas.save();
            // Only the left w*ratio pixels of the stretched foreground stay visible, and
            // save/restore keeps the text outside this clip.
            canvas.clipRect(mRect.left, mRect.top, mRect.left + w * ratio, mRect.bottom);
            canvas.drawBitmap(mFgBitmap, null, mRect, mPaint);
            canvas.restore();
        }
        if (mStyle == DEFASULT_STYLE) {
            // "Sold out" requires current >= total, but rounding can show 100% earlier: 399 of 400
            // gives 99.75, which is shown as 已抢100%.
            String text = mTotal > 0 && mCurrent >= mTotal ? "已抢完" : "已抢" + Math.round(ratio * 100) + "%";
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // ascent is negative, so this puts the middle of the glyph box on the bar's vertical
            // centre.
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
        }
    }
}

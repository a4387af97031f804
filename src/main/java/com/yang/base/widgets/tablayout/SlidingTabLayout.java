/*
 * Horizontal strip of text tabs bound to a ViewPager: setViewPager builds one TextView per adapter
 * page and registers a page listener. Scroll callbacks store the current tab and the swipe
 * fraction, which both the centring scroll and dispatchDraw's sliding underline read. Selection
 * callbacks recolour the titles, and tapping a title moves the pager to that page.
 */
package com.yang.base.widgets.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.R;

/**
 * 跟 ViewPager 联动的标题栏：每页一个标题，点标题翻到那页，翻页时选中标题变色、下划线跟着移动。
 * 标题放不下时可以左右滑动。
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private final int mTextColorNormal;
    private final int mTextColorSelected;

    private ViewPager mViewPager;
    /**
     * Index of the page the pager reports as leftmost during a swipe, or the selected page when
     * idle.
     */
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way toward the next tab; 0 when no swipe is under way.
     */
    private float mPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to at least the view's width when the titles are narrower.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        // Dip values are converted to pixels and rounded, e.g. 2dp at density 3 gives 6 pixels.
        mIndicatorHeight = (int) (2 * density + 0.5f);
        mTabPadding = (int) (12 * density + 0.5f);
        mTextColorNormal = ContextCompat.getColor(context, R.color.base_widgets_tab_text_normal);
        mTextColorSelected = ContextCompat.getColor(context, R.color.base_widgets_tab_text_selected);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.base_widgets_tab_indicator));
        mIndicatorPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 按 ViewPager 的适配器建标题（标题取 getPageTitle），并跟它联动
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentTab = position;
                mPositionOffset = positionOffset;
                scrollToCurrentTab();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // 没有滑动过程（如直接 setCurrentItem）时也让下划线落到选中的标题下
                mCurrentTab = position;
                mPositionOffset = 0;
                updateTabSelection(position);
                scrollToCurrentTab();
            }
        });
        // Tabs are built from the adapter present at this moment, so the pager needs its adapter
        // first; a null adapter leaves no tabs.
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tv = new TextView(getContext());
            tv.setText(title == null ? "" : title);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(mTabPadding, 0, mTabPadding, 0);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Equal weight splits spare width among the tabs when they fit; when they do not, each
            // keeps its text width and the strip scrolls.
            mTabsContainer.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        mPositionOffset = 0;
        updateTabSelection(mCurrentTab);
    }

    /**
     * 第 position 个标题
     */
    public TextView getTitleView(int position) {
        return (TextView) mTabsContainer.getChildAt(position);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) mTabsContainer.getChildAt(i);
            tv.setTextColor(i == position ? mTextColorSelected : mTextColorNormal);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Centres the tab being swiped, e.g. left 300 and width 100 at offset 0.5 in a 400-wide
        // view gives 300 + 50 - 150 = 200; negative targets for early tabs become 0.
        int offset = (int) (mPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt yields null when there are no tabs or the index is out of range, so nothing
        // is drawn.
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Mid-swipe the underline's edges move linearly toward the next tab, e.g. tab 0 at 0..100,
        // tab 1 at 100..250 and offset 0.4 give 40..160.
        if (next != null && mPositionOffset > 0) {
            left += (next.getLeft() - left) * mPositionOffset;
            right += (next.getRight() - right) * mPositionOffset;
        }
        // Drawn after the children so it sits on top, along the bottom edge inside the padding.
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - mIndicatorHeight, right, bottom, mIndicatorPaint);
    }
}

/*
 * A vertical LinearLayout that scrolls its own content within 0..mTopHeight, sliding the top child
 * out and pinning the nav child. onMeasure sizes the pager so that nav plus pager exactly fill the
 * layout once the top is gone. Every scroll passes through the clamping scrollTo, including flings
 * that mScroller runs through computeScroll. onInterceptTouchEvent decides who owns a vertical
 * drag; onTouchEvent then moves the content and starts a fling on release.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 吸顶布局：三个子控件依次为 顶部内容、导航条(页卡)、ViewPager。
 * 上滑时先把顶部内容滑走，导航条停在最上面，ViewPager 占满其余高度；
 * 下拉时当前页已到顶才把顶部内容拉回来。
 */
public class StickyNavLayout extends LinearLayout {
    private View mTop;
    private View mNav;
    private ViewPager mViewPager;
    private int mTopHeight;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    private boolean mDragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fails fast at inflation, so the three fields below can be used without checks.
        if (getChildCount() != 3 || !(getChildAt(2) instanceof ViewPager)) {
            throw new IllegalStateException("StickyNavLayout 要有三个子控件：顶部内容、导航条、ViewPager");
        }
        mTop = getChildAt(0);
        mNav = getChildAt(1);
        mViewPager = (ViewPager) getChildAt(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Top and nav are measured with an unspecified height, so each gets its full natural
        // height whatever the layout's own height is.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(mTop, widthMeasureSpec, unspecified);
        measureChild(mNav, widthMeasureSpec, unspecified);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With a layout height of 1000 and a nav of 100, the pager gets 900. With a 300 top, the
        // content is 1300 tall and scrolls from 0 to 300.
        int pagerHeight = Math.max(0, height - mNav.getMeasuredHeight());
        mViewPager.measure(getChildMeasureSpec(widthMeasureSpec, 0, mViewPager.getLayoutParams().width),
                MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
        mTopHeight = mTop.getMeasuredHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = 0;
        for (View child : new View[]{mTop, mNav, mViewPager}) {
            child.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
        // Re-clamps the current offset in case the top child's height changed.
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is ignored and y is clamped, so scrollBy and flings never push past the top's height
        // or above 0.
        super.scrollTo(0, Math.max(0, Math.min(mTopHeight, y)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling, and returning false lets the children
                // receive the DOWN.
                mLastY = y;
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mLastY;
                // Smaller moves stay with the children, so taps and horizontal pager swipes are
                // not taken.
                if (Math.abs(dy) > mTouchSlop) {
                    boolean topHidden = getScrollY() >= mTopHeight;
                    // 顶部还露着：由本布局滑动；顶部已滑走：只有往下拉且当前页已到顶时才接手
                    if (!topHidden || (dy > 0 && !canScrollUp(currentPage()))) {
                        mDragging = true;
                        // Resetting mLastY starts the drag from this point, so the content does
                        // not jump by the slop distance.
                        mLastY = y;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                // Claims the gesture when no child consumed DOWN, so the rest of the gesture
                // arrives here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving the finger down gives a positive dy and lowers scrollY, which brings
                    // the top back into view.
                    scrollBy(0, (int) -dy);
                    mLastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (mDragging && Math.abs(velocityY) > mMinFlingVelocity) {
                    // Velocity is negated for the same reason as dy. The bounds 0..mTopHeight keep
                    // the fling inside the scroll range, and invalidate starts computeScroll.
                    mScroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, mTopHeight);
                    invalidate();
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void endDrag() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame takes the scroller's position and invalidates again until the fling ends.
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * ViewPager 里正显示的那一页
     */
    private View currentPage() {
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View page = mViewPager.getChildAt(i);
            // The settled page is the child whose left edge equals the pager's scroll offset.
            // Mid-swipe no child matches and null is returned, which canScrollUp treats as already
            // at the top.
            if (page.getLeft() == mViewPager.getScrollX()) {
                return page;
            }
        }
        return null;
    }

    /**
     * 这一页(或它里面看得见的控件)还能不能往上滚
     */
    private static boolean canScrollUp(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Any visible descendant that can still scroll toward its top keeps a pull-down
                // inside the page, such as a list that is not yet at its first row.
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}

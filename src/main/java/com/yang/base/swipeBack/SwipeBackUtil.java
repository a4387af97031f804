/*
 * Lets a drag from the left edge close the screen: the activity forwards each touch event to
 * handleTouchEvent. A drag starts only on a press near the edge, moves the window's decor view
 * with the finger, and snaps back on release. If the release is far enough right, the activity is
 * closed through OnFinishListener.
 */
package com.yang.base.swipeBack;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe-back: a drag that starts at the left edge and goes past a third of the width closes the
 * screen; a shorter one slides it back.
 */
public class SwipeBackUtil {
    public interface OnFinishListener {
        void onFinish();
    }

    private Activity mActivity;
    private OnFinishListener mListener;
    private float mDownX;
    private boolean mTracking;

    public SwipeBackUtil(Activity activity) {
        mActivity = activity;
        // Only an activity that implements OnFinishListener can be closed by a swipe.
        if (activity instanceof OnFinishListener) {
            mListener = (OnFinishListener) activity;
        }
    }

    public void handleTouchEvent(MotionEvent ev) {
        if (mActivity == null) {
            return;
        }
        View content = mActivity.getWindow().getDecorView();
        int width = content.getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                // Tracking starts only for a press in the left tenth of a laid-out window: for a
                // 1080-pixel width, x must be below 108.
                mTracking = width > 0 && mDownX < width / 10f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking) {
                    // The offset is floored at 0, so dragging left of the start point never moves
                    // the screen left.
                    content.setTranslationX(Math.max(0, ev.getRawX() - mDownX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    mTracking = false;
                    // Only a release counts, never a cancel, and it must be more than a third of
                    // the width right of the press: 360 pixels at 1080. The view is reset before
                    // onFinish in either case.
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getRawX() - mDownX > width / 3f;
                    content.setTranslationX(0);
                    if (close && mListener != null) {
                        mListener.onFinish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dropping the activity as well makes every later touch event return early.
     */
    public void removeListener() {
        mListener = null;
        mActivity = null;
    }
}

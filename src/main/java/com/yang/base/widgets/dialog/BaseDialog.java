/*
 * Base for dialogs that share one style and one window animation. The constructor sets the content
 * from getLayoutResId, so views can be found as soon as super returns. The setters then adjust
 * window position, width and how the dialog can be closed.
 */
package com.yang.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.yang.base.R;

/**
 * 弹窗基类：子类在 getLayoutResId 给出布局，构造后就能 findViewById。
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.style_dialog_no_fuzzy);
        // getLayoutResId runs inside this constructor, before subclass fields are initialized, so
        // it must return a value that does not depend on them.
        setContentView(getLayoutResId());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogCentreAnim);
        }
    }

    public abstract int getLayoutResId();

    /**
     * 弹窗在屏幕上的位置，如 Gravity.BOTTOM
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * 弹窗宽度占屏幕宽度的比例（1 为满屏宽）
     */
    public void setWidthPercent(float percent) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // With a 1080-pixel-wide display and percent 0.8, the width is 864 pixels.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
            window.setAttributes(lp);
        }
    }

    /**
     * 能否用返回键或点外部关闭
     */
    public void setCanCancel(boolean cancel) {
        // One flag controls both the back key and touches outside the dialog.
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }
}

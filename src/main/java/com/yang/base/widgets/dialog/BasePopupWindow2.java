/*
 * Wraps an inflated layout in a PopupWindow that takes focus, closes on an outside touch,
 * animates, and opens below an anchor view.
 */
package com.yang.base.widgets.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yang.base.R;

public class BasePopupWindow2 {

    private Activity mActivity;
    private View contentView;
    private PopupWindow mPopupWindow;

    public BasePopupWindow2(Activity mActivity, int layoutId) {
        this.mActivity = mActivity;
        contentView = mActivity.getLayoutInflater().inflate(layoutId, null);
        // Both sizes start as wrap_content until setWidthAndHeight overrides them.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);//当内部触摸事件被处理时，false时event会成功向下传递，true时注意内部触摸事件的处理。
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());// 设置背景透明，显示动画(可以设置Color.TRANSPARENT)
        mPopupWindow.setOutsideTouchable(true);//点击外部消失
        mPopupWindow.setAnimationStyle(R.style.DialogCentreAnim);        //设置动画
    }

    /**
     * Returns this so the size can be chained after construction, before showAsDropDown.
     */
    public BasePopupWindow2 setWidthAndHeight(int width, int height) {
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(height);
        return this;
    }

    public void showAsDropDown(View view) {
        mPopupWindow.showAsDropDown(view);
    }
}

/*
 * Finds MyDynamicActivity's list and empty-state layout in a view tree and links the title bar's
 * right text to the activity's OnClick handler. unbind clears all of these and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  private View titleBarRightTvView;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // The decor view is used as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mDataEmptyLayout, "field 'mDataEmptyLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    titleBarRightTvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the publish
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
    target.mDataEmptyLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
  }
}

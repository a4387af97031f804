/*
 * Binds ShoppingBeanActivity's grid and balance text with ButterKnife and routes clicks on the
 * title bar's right text to target.OnClick. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class ShoppingBeanActivity_ViewBinding implements Unbinder {
  private ShoppingBeanActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this view.
   */
  private View titleBarRightTvView;

  @UiThread
  public ShoppingBeanActivity_ViewBinding(ShoppingBeanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBeanActivity_ViewBinding(final ShoppingBeanActivity target, View source) {
    this.target = target;

    View view;
    target.shopping_bean_list = Utils.findRequiredViewAsType(source, R.id.shopping_bean_list, "field 'shopping_bean_list'", GridViewScroll.class);
    target.gold_num = Utils.findRequiredViewAsType(source, R.id.gold_num, "field 'gold_num'", TextView.class);
    // findRequiredView throws if title_bar_right_tv is missing from the decor view hierarchy, so a
    // layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    titleBarRightTvView = view;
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
    ShoppingBeanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_bean_list = null;
    target.gold_num = null;

    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
  }
}

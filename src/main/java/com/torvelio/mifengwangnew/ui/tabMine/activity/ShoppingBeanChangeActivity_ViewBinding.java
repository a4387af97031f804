/*
 * Looks up the view pager and tab strip by resource id and stores them in the activity's fields,
 * then clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. Unbind may run only once: the first call nulls the target, so a second call finds
 * nothing and throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ShoppingBeanChangeActivity_ViewBinding implements Unbinder {
  private ShoppingBeanChangeActivity target;

  @UiThread
  public ShoppingBeanChangeActivity_ViewBinding(ShoppingBeanChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBeanChangeActivity_ViewBinding(ShoppingBeanChangeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.change_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.change_sliding_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBeanChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}

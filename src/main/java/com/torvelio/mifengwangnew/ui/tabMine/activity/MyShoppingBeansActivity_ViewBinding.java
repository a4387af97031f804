/*
 * Butter Knife view binding for MyShoppingBeansActivity. It fills three view fields and connects
 * the filter button's clicks to the activity's OnClick. unbind clears the fields, removes the
 * click listener and drops the target.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MyShoppingBeansActivity_ViewBinding implements Unbinder {
  private MyShoppingBeansActivity target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View beansSxView;

  @UiThread
  public MyShoppingBeansActivity_ViewBinding(MyShoppingBeansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShoppingBeansActivity_ViewBinding(final MyShoppingBeansActivity target, View source) {
    this.target = target;

    View view;
    target.shopping_beans_list = Utils.findRequiredViewAsType(source, R.id.shopping_beans_list, "field 'shopping_beans_list'", ListView.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    target.beans_gwd = Utils.findRequiredViewAsType(source, R.id.beans_gwd, "field 'beans_gwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beans_sx, "method 'OnClick'");
    beansSxView = view;
    // The debouncing listener lets one click through at a time, so a quick double tap does not
    // open the filter screen twice.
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
    MyShoppingBeansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_beans_list = null;
    target.mDataEmptyLayout = null;
    target.beans_gwd = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    beansSxView.setOnClickListener(null);
    beansSxView = null;
  }
}

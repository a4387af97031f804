/*
 * Connects the fragment's mlistview field to the view with id mlistview inside the given root
 * view, and clears that field again on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class ShoppingBeanChangeWpsFrgment_ViewBinding implements Unbinder {
  private ShoppingBeanChangeWpsFrgment target;

  @UiThread
  public ShoppingBeanChangeWpsFrgment_ViewBinding(ShoppingBeanChangeWpsFrgment target,
      View source) {
    this.target = target;

    // Fails with an exception that names "field 'mlistview'" when the view is missing or is not a
    // ListViewScroll.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBeanChangeWpsFrgment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}

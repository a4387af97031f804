/*
 * Connects the fragment's mlistview field to the RecyclerView with that id in the given root view,
 * and clears the field on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ShoppingBeanChangeQBFrgment_ViewBinding implements Unbinder {
  private ShoppingBeanChangeQBFrgment target;

  @UiThread
  public ShoppingBeanChangeQBFrgment_ViewBinding(ShoppingBeanChangeQBFrgment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has a different type.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBeanChangeQBFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind throws IllegalStateException.
    this.target = null;

    target.mlistview = null;
  }
}

/*
 * Assigns OrderQBFragment's mlistview from the source view as a RecyclerView. unbind releases that
 * reference and rejects a repeated call with IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class OrderQBFragment_ViewBinding implements Unbinder {
  private OrderQBFragment target;

  @UiThread
  public OrderQBFragment_ViewBinding(OrderQBFragment target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}

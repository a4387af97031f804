/*
 * Binds and unbinds the access record screen's list view. Construction looks up the required
 * mlistview in the given source view, or in the window's decor view by default, and unbind clears
 * that field.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class AccessRecordActivity_ViewBinding implements Unbinder {
  private AccessRecordActivity target;

  @UiThread
  public AccessRecordActivity_ViewBinding(AccessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessRecordActivity_ViewBinding(AccessRecordActivity target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessRecordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}

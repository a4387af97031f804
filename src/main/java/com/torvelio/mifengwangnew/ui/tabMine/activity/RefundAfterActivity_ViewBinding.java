/*
 * Connects RefundAfterActivity's mlistview field to the view with id mlistview, and clears that
 * field again on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class RefundAfterActivity_ViewBinding implements Unbinder {
  private RefundAfterActivity target;

  @UiThread
  public RefundAfterActivity_ViewBinding(RefundAfterActivity target) {
    // With no root view given, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAfterActivity_ViewBinding(RefundAfterActivity target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterActivity target = this.target;
    // Because the first unbind sets target to null, calling unbind a second time fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}

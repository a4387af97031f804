/*
 * Fills the fragment's list and empty-layout fields from the given view by id, failing if a view
 * is missing or of the wrong type. unbind nulls both fields and throws if called a second time.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MyCollectionStoreFragemnt_ViewBinding implements Unbinder {
  private MyCollectionStoreFragemnt target;

  @UiThread
  public MyCollectionStoreFragemnt_ViewBinding(MyCollectionStoreFragemnt target, View source) {
    this.target = target;

    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mDataEmptyLayout, "field 'mDataEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionStoreFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.mlistview = null;
    target.mDataEmptyLayout = null;
  }
}

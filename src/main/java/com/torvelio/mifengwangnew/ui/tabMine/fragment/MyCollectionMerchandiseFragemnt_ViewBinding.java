/*
 * Assigns the fragment's list view and empty-state layout from the given root view. unbind clears
 * both fields and may run only once.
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

public class MyCollectionMerchandiseFragemnt_ViewBinding implements Unbinder {
  private MyCollectionMerchandiseFragemnt target;

  @UiThread
  public MyCollectionMerchandiseFragemnt_ViewBinding(MyCollectionMerchandiseFragemnt target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view found has the wrong type, so the layout
    // must contain both mlistview and mDataEmptyLayout.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mDataEmptyLayout, "field 'mDataEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionMerchandiseFragemnt target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view references are dropped so the fragment no longer holds views after unbinding.
    target.mlistview = null;
    target.mDataEmptyLayout = null;
  }
}

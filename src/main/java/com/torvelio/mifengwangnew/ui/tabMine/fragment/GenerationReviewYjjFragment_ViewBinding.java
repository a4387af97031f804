/*
 * Assigns the fragment's mlistview field from the given root view and clears it again on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class GenerationReviewYjjFragment_ViewBinding implements Unbinder {
  private GenerationReviewYjjFragment target;

  @UiThread
  public GenerationReviewYjjFragment_ViewBinding(GenerationReviewYjjFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not a
    // ListViewScroll.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerationReviewYjjFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the list view once bindings are cleared.
    target.mlistview = null;
  }
}

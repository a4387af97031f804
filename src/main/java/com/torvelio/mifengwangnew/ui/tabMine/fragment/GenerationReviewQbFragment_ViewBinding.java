/*
 * Binds the single list view of GenerationReviewQbFragment and clears it again on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class GenerationReviewQbFragment_ViewBinding implements Unbinder {
  private GenerationReviewQbFragment target;

  @UiThread
  public GenerationReviewQbFragment_ViewBinding(GenerationReviewQbFragment target,
      View source) {
    this.target = target;

    // The list view must exist in source as a ListViewScroll, or the lookup fails naming the
    // field.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerationReviewQbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistview = null;
  }
}

/*
 * Connects the fragment to its layout: it looks up the category grid by id into the fragment's
 * field and forwards clicks on the search bar to the fragment's OnClick. unbind reverses both
 * steps and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabStore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class TabStoreFragment_ViewBinding implements Unbinder {
  private TabStoreFragment target;

  /**
   * Kept so unbind can detach the listener, which holds a reference to the fragment.
   */
  private View viewstore_search_rel;

  @UiThread
  public TabStoreFragment_ViewBinding(final TabStoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a GridView; the quoted text names the
    // field in that error.
    target.store_cate_grid = Utils.findRequiredViewAsType(source, R.id.store_cate_grid, "field 'store_cate_grid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.store_search_rel, "method 'OnClick'");
    viewstore_search_rel = view;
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
    TabStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_cate_grid = null;

    viewstore_search_rel.setOnClickListener(null);
    viewstore_search_rel = null;
  }
}

/*
 * Looks up the wallet-details activity's list, empty-state layout and two text views in a view
 * tree and stores them on the activity's fields. It also routes clicks on one more view to the
 * activity's OnClick. unbind later clears these fields and detaches that listener. The
 * one-argument constructor searches the activity window's decor view, so it only works once the
 * content view is in place.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class AreaGenerationWalletDetailsActivity_ViewBinding implements Unbinder {
  private AreaGenerationWalletDetailsActivity target;

  /**
   * Kept only so unbind can remove its listener; this view is never stored on the activity itself.
   */
  private View sxView;

  @UiThread
  public AreaGenerationWalletDetailsActivity_ViewBinding(AreaGenerationWalletDetailsActivity target) {
    // Delegates with the whole window as the search root, so every id below must exist somewhere
    // in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaGenerationWalletDetailsActivity_ViewBinding(final AreaGenerationWalletDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has another type. The
    // quoted text names the field in that failure message.
    target.area_generation_wallet_details_list = Utils.findRequiredViewAsType(source, R.id.area_generation_wallet_details_list, "field 'area_generation_wallet_details_list'", ListView.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    target.area_generation_wallet_details_qdyj = Utils.findRequiredViewAsType(source, R.id.area_generation_wallet_details_qdyj, "field 'area_generation_wallet_details_qdyj'", TextView.class);
    target.area_generation_wallet_details_ljyj = Utils.findRequiredViewAsType(source, R.id.area_generation_wallet_details_ljyj, "field 'area_generation_wallet_details_ljyj'", TextView.class);
    // This view is found only to attach a click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.area_generation_wallet_details_sx, "method 'OnClick'");
    sxView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so OnClick is not run twice for a quick double tap.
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
    AreaGenerationWalletDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently. Because target is set to null before any
    // field is cleared, a repeat call is always caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_generation_wallet_details_list = null;
    target.mDataEmptyLayout = null;
    target.area_generation_wallet_details_qdyj = null;
    target.area_generation_wallet_details_ljyj = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it after unbind.
    sxView.setOnClickListener(null);
    sxView = null;
  }
}

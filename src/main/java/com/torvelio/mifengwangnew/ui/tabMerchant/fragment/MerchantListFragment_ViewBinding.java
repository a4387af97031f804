/*
 * Binds MerchantListFragment's two empty-state views by id when created, and unbind later sets
 * them back to null.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MerchantListFragment_ViewBinding implements Unbinder {
  private MerchantListFragment target;

  @UiThread
  public MerchantListFragment_ViewBinding(MerchantListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.pullEmptyImg = Utils.findRequiredViewAsType(source, R.id.pull_empty_img, "field 'pullEmptyImg'", ImageView.class);
    target.pullEmptyTv = Utils.findRequiredViewAsType(source, R.id.pull_empty_tv, "field 'pullEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListFragment target = this.target;
    // A second unbind call throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullEmptyImg = null;
    target.pullEmptyTv = null;
  }
}

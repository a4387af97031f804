/*
 * Binds MerchantsAlbumActivity's merchant_album_gv field to the GridView with that id, and clears
 * it again in unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MerchantsAlbumActivity_ViewBinding implements Unbinder {
  private MerchantsAlbumActivity target;

  @UiThread
  public MerchantsAlbumActivity_ViewBinding(MerchantsAlbumActivity target) {
    // Searches the whole window through its decor view, so the layout must be inflated before this
    // call or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsAlbumActivity_ViewBinding(MerchantsAlbumActivity target, View source) {
    this.target = target;

    target.merchant_album_gv = Utils.findRequiredViewAsType(source, R.id.merchant_album_gv, "field 'merchant_album_gv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsAlbumActivity target = this.target;
    // A second call throws instead of clearing a field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchant_album_gv = null;
  }
}

/*
 * Connects MyWalletActivity's grid and price text fields to its layout and sends taps on three
 * views to one OnClick, which must switch on view id. unbind detaches all three listeners and
 * clears both fields.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Stored only so unbind can find these views again to detach their listeners.
   */
  private View viewwallet_zfmm;
  private View viewwallet_ye;
  private View viewwallet_zf;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches the decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // wallet_list is bound as a GridViewScroll; the lookup throws if the view has any other type
    // or is absent.
    target.wallet_list = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'wallet_list'", GridViewScroll.class);
    target.wallet_jg = Utils.findRequiredViewAsType(source, R.id.wallet_jg, "field 'wallet_jg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_zfmm, "method 'OnClick'");
    viewwallet_zfmm = view;
    // Debounced, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_ye, "method 'OnClick'");
    viewwallet_ye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_zf, "method 'OnClick'");
    viewwallet_zf = view;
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
    MyWalletActivity target = this.target;
    // The nulled target makes any further unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_list = null;
    target.wallet_jg = null;

    // After this the three views hold no listener pointing at the activity.
    viewwallet_zfmm.setOnClickListener(null);
    viewwallet_zfmm = null;
    viewwallet_ye.setOnClickListener(null);
    viewwallet_ye = null;
    viewwallet_zf.setOnClickListener(null);
    viewwallet_zf = null;
  }
}

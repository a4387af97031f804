/*
 * Connects PaymentManageActivity to its layout. The two-argument constructor looks up two
 * clickable views and routes their clicks to the activity's OnClick, and unbind reverses that.
 * unbind must be called at most once; it releases the listeners and the stored views.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class PaymentManageActivity_ViewBinding implements Unbinder {
  private PaymentManageActivity target;

  private View viewpayment_xgzfmm;
  private View viewpayment_zhzfmm;

  @UiThread
  public PaymentManageActivity_ViewBinding(PaymentManageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentManageActivity_ViewBinding(final PaymentManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment_xgzfmm, "method 'OnClick'");
    viewpayment_xgzfmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_zhzfmm, "method 'OnClick'");
    viewpayment_zhzfmm = view;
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
    PaymentManageActivity target = this.target;
    // A second unbind fails here instead of reaching the already-null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity before the view field is
    // forgotten.
    viewpayment_xgzfmm.setOnClickListener(null);
    viewpayment_xgzfmm = null;
    viewpayment_zhzfmm.setOnClickListener(null);
    viewpayment_zhzfmm = null;
  }
}

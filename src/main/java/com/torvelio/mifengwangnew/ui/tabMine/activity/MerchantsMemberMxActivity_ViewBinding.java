/*
 * Connects a MerchantsMemberMxActivity to its layout. The one-argument constructor uses the
 * window's decor view as the search root and hands off to the two-argument one. That constructor
 * finds the required merchants_member_mx_sx view and sends its debounced clicks to target.OnClick.
 * unbind may run only once after binding: it detaches the listener and drops both references.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MerchantsMemberMxActivity_ViewBinding implements Unbinder {
  private MerchantsMemberMxActivity target;

  private View merchantsMemberMxSxView;

  @UiThread
  public MerchantsMemberMxActivity_ViewBinding(MerchantsMemberMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsMemberMxActivity_ViewBinding(final MerchantsMemberMxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.merchants_member_mx_sx, "method 'OnClick'");
    merchantsMemberMxSxView = view;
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
    // target is cleared on the first call, so a null here shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    merchantsMemberMxSxView.setOnClickListener(null);
    merchantsMemberMxSxView = null;
  }
}

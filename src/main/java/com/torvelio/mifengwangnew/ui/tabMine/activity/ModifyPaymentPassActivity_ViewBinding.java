/*
 * Binds ModifyPaymentPassActivity to its layout. The constructor assigns the three password
 * EditText fields and routes debounced clicks on modifypay_wc to target.OnClick. unbind reverses
 * that work and may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ModifyPaymentPassActivity_ViewBinding implements Unbinder {
  private ModifyPaymentPassActivity target;

  private View modifypayWcView;

  @UiThread
  public ModifyPaymentPassActivity_ViewBinding(ModifyPaymentPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPaymentPassActivity_ViewBinding(final ModifyPaymentPassActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or if the view is not an EditText. The
    // layout must therefore contain all three fields.
    target.modifypay_ymm = Utils.findRequiredViewAsType(source, R.id.modifypay_ymm, "field 'modifypay_ymm'", EditText.class);
    target.modifypay_xmm = Utils.findRequiredViewAsType(source, R.id.modifypay_xmm, "field 'modifypay_xmm'", EditText.class);
    target.modifypay_qrxmm = Utils.findRequiredViewAsType(source, R.id.modifypay_qrxmm, "field 'modifypay_qrxmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifypay_wc, "method 'OnClick'");
    modifypayWcView = view;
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
    // target is copied to a local before the field is cleared, so the activity's views can still
    // be nulled below.
    ModifyPaymentPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifypay_ymm = null;
    target.modifypay_xmm = null;
    target.modifypay_qrxmm = null;

    // Removing the listener stops a late click from calling OnClick on an activity that has been
    // unbound.
    modifypayWcView.setOnClickListener(null);
    modifypayWcView = null;
  }
}

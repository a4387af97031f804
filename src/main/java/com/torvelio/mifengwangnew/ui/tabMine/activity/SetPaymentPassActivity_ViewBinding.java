/*
 * Connects SetPaymentPassActivity's two password fields and its save button to the views under the
 * given root, and undoes this in unbind. The one-argument constructor roots the lookup at the
 * window's decor view, so the layout must be set first. Save clicks reach target.OnClick through a
 * debouncing listener. unbind nulls the fields and removes the listener, and throws if it is
 * called twice.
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

public class SetPaymentPassActivity_ViewBinding implements Unbinder {
  private SetPaymentPassActivity target;

  /**
   * Kept so that unbind can detach the save button's listener.
   */
  private View payBcView;

  @UiThread
  public SetPaymentPassActivity_ViewBinding(SetPaymentPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPaymentPassActivity_ViewBinding(final SetPaymentPassActivity target, View source) {
    this.target = target;

    View view;
    target.set_pay_mm = Utils.findRequiredViewAsType(source, R.id.set_pay_mm, "field 'set_pay_mm'", EditText.class);
    target.set_pay_zcqrmm = Utils.findRequiredViewAsType(source, R.id.set_pay_zcqrmm, "field 'set_pay_zcqrmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_pay_bc, "method 'OnClick'");
    payBcView = view;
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
    SetPaymentPassActivity target = this.target;
    // A null target shows the bindings were already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_pay_mm = null;
    target.set_pay_zcqrmm = null;

    payBcView.setOnClickListener(null);
    payBcView = null;
  }
}

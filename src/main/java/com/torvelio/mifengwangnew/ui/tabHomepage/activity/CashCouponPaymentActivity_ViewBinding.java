/*
 * Wires CashCouponPaymentActivity to its layout. Three fields get a TextView and two EditTexts by
 * id. The title bar's right text, payment_qd and payment_smzf all send taps to the same OnClick,
 * which has to tell them apart by the view's id. unbind reverses all of this, nulling the fields
 * and removing the listeners, and it may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class CashCouponPaymentActivity_ViewBinding implements Unbinder {
  private CashCouponPaymentActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View viewtitle_bar_right_tv;
  private View viewpayment_qd;
  private View viewpayment_smzf;

  @UiThread
  public CashCouponPaymentActivity_ViewBinding(CashCouponPaymentActivity target) {
    // Views are looked up under the window's decor view, which covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCouponPaymentActivity_ViewBinding(final CashCouponPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change fails here at binding time.
    target.payment_kyxjq = Utils.findRequiredViewAsType(source, R.id.payment_kyxjq, "field 'payment_kyxjq'", TextView.class);
    target.payment_jyzh = Utils.findRequiredViewAsType(source, R.id.payment_jyzh, "field 'payment_jyzh'", EditText.class);
    target.payment_zfje_edit = Utils.findRequiredViewAsType(source, R.id.payment_zfje_edit, "field 'payment_zfje_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap normally reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_qd, "method 'OnClick'");
    viewpayment_qd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_smzf, "method 'OnClick'");
    viewpayment_smzf = view;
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
    CashCouponPaymentActivity target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code touching these fields sees null rather than views of a discarded layout.
    target.payment_kyxjq = null;
    target.payment_jyzh = null;
    target.payment_zfje_edit = null;

    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
    viewpayment_qd.setOnClickListener(null);
    viewpayment_qd = null;
    viewpayment_smzf.setOnClickListener(null);
    viewpayment_smzf = null;
  }
}

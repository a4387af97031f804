/*
 * Binds the views of a vouchers screen into the fields of a SendVouchersActivity and routes taps
 * on its sign button to the activity's OnClick method. The constructor looks up each view by id
 * under a source view and fails with the quoted field description if a view is missing or has the
 * wrong type. unbind reverses this by nulling the fields and removing the click listener, and it
 * may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;

public class SendVouchersActivity_ViewBinding implements Unbinder {
  private SendVouchersActivity target;

  /**
   * Holds the sign button after binding so that unbind can take its click listener off again.
   */
  private View view2131690105;

  @UiThread
  public SendVouchersActivity_ViewBinding(SendVouchersActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVouchersActivity_ViewBinding(final SendVouchersActivity target, View source) {
    this.target = target;

    View view;
    target.send_vouchers_grid = Utils.findRequiredViewAsType(source, R.id.send_vouchers_grid, "field 'send_vouchers_grid'", GridViewScroll.class);
    target.send_vouchers_counp_tv = Utils.findRequiredViewAsType(source, R.id.send_vouchers_counp_tv, "field 'send_vouchers_counp_tv'", TextView.class);
    target.send_vouchers_msg = Utils.findRequiredViewAsType(source, R.id.send_vouchers_msg, "field 'send_vouchers_msg'", TextView.class);
    // The sign button is found as a plain View first because the same instance is stored as a
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.send_vouchers_sign_button, "field 'send_vouchers_sign_button' and method 'OnClick'");
    target.send_vouchers_sign_button = Utils.castView(view, R.id.send_vouchers_sign_button, "field 'send_vouchers_sign_button'", TextView.class);
    view2131690105 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.send_vouchers_webivew = Utils.findRequiredViewAsType(source, R.id.send_vouchers_webivew, "field 'send_vouchers_webivew'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVouchersActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_vouchers_grid = null;
    target.send_vouchers_counp_tv = null;
    target.send_vouchers_msg = null;
    target.send_vouchers_sign_button = null;
    target.send_vouchers_webivew = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    view2131690105.setOnClickListener(null);
    view2131690105 = null;
  }
}

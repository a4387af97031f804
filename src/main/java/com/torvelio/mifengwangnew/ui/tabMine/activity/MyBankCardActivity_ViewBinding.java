/*
 * Connects MyBankCardActivity's empty-state layout, card list and bankcard_line to its layout, and
 * routes taps on three views to one OnClick, which must switch on view id. bankcard_line is both a
 * field and a click source, so unbind clears it twice, once as the field and once as the listener.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * The click views are held here so that unbind can remove their listeners; only bankcard_line is
   * also stored in the activity.
   */
  private View viewtitle_bar_right_tv;
  private View viewbankcard_qtz;
  private View viewbankcard_line;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Searches the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the cast does not fit.
    target.bankcard_null = Utils.findRequiredViewAsType(source, R.id.bankcard_null, "field 'bankcard_null'", LinearLayout.class);
    target.bankcard_list = Utils.findRequiredViewAsType(source, R.id.bankcard_list, "field 'bankcard_list'", ListView.class);
    target.bankcard_line = Utils.findRequiredViewAsType(source, R.id.bankcard_line, "field 'bankcard_line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
    // The debouncing listener swallows extra taps that come before the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_qtz, "method 'OnClick'");
    viewbankcard_qtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same view as the bankcard_line field is found again here, so the activity can use it
    // both as a field and as a button.
    view = Utils.findRequiredView(source, R.id.bankcard_line, "method 'OnClick'");
    viewbankcard_line = view;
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
    MyBankCardActivity target = this.target;
    // unbind is allowed once; the nulled target makes any second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcard_null = null;
    target.bankcard_list = null;
    target.bankcard_line = null;

    // Removing all three listeners keeps the views from calling into the activity after unbinding.
    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
    viewbankcard_qtz.setOnClickListener(null);
    viewbankcard_qtz = null;
    // The field was already nulled above, but the listener on this view is cleared separately
    // here.
    viewbankcard_line.setOnClickListener(null);
    viewbankcard_line = null;
  }
}

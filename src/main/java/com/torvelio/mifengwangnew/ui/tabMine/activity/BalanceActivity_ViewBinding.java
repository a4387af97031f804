/*
 * Connects BalanceActivity's two TextView fields to its layout and sends clicks on two views to
 * its single OnClick method, which therefore has to tell them apart by view id. unbind clears the
 * fields and listeners.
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

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * This view is looked up by the literal id 2131690258 rather than by an R constant. The
   * reference is kept so that unbind can detach its listener.
   */
  private View view2131690258;
  private View viewtitle_bar_right_tv;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.balance_number = Utils.findRequiredViewAsType(source, R.id.balance_number, "field 'balance_number'", TextView.class);
    target.balance_content = Utils.findRequiredViewAsType(source, R.id.balance_content, "field 'balance_content'", TextView.class);
    view = Utils.findRequiredView(source, 2131690258, "method 'OnClick'");
    view2131690258 = view;
    // The debouncing listener ignores repeat taps that come before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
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
    BalanceActivity target = this.target;
    // A second unbind fails here instead of running into the already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_number = null;
    target.balance_content = null;

    // Detaching the listeners stops these views from calling into the activity once the bindings
    // are cleared.
    view2131690258.setOnClickListener(null);
    view2131690258 = null;
    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
  }
}

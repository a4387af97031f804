/*
 * Connects TabShoppingCartFragment to its layout: the constructor finds each required view in
 * source, assigns the fragment's fields and sends clicks on four views into the fragment's one
 * OnClick method, which switches on the view id. Each click goes through ButterKnife's
 * DebouncingOnClickListener. unbind clears the fragment's fields and detaches the four listeners
 * so the views aren't held after teardown; the target is nulled first, so a second unbind throws.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class TabShoppingCartFragment_ViewBinding implements Unbinder {
  private TabShoppingCartFragment target;

  /**
   * References to the clickable views are kept only so unbind can detach their listeners.
   */
  private View reckoningView;
  private View titleBarRightView;
  private View cbxAllLayoutView;
  private View emptyBtnView;

  @UiThread
  public TabShoppingCartFragment_ViewBinding(final TabShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.shopping_cart_cbxAll = Utils.findRequiredViewAsType(source, R.id.shopping_cart_cbxAll, "field 'shopping_cart_cbxAll'", ImageButton.class);
    target.shopping_cart_cash_coupon = Utils.findRequiredViewAsType(source, R.id.shopping_cart_cash_coupon, "field 'shopping_cart_cash_coupon'", TextView.class);
    target.shopping_cart_coupon = Utils.findRequiredViewAsType(source, R.id.shopping_cart_coupon, "field 'shopping_cart_coupon'", TextView.class);
    target.frg_shopping_price_lin = Utils.findRequiredViewAsType(source, R.id.frg_shopping_price_lin, "field 'frg_shopping_price_lin'", LinearLayout.class);
    // One lookup serves both the field and the click listener for views that are both.
    view = Utils.findRequiredView(source, R.id.shopping_cart_reckoning, "field 'shopping_cart_reckoning' and method 'OnClick'");
    target.shopping_cart_reckoning = Utils.castView(view, R.id.shopping_cart_reckoning, "field 'shopping_cart_reckoning'", TextView.class);
    reckoningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.shopping_cart_buy_liner = Utils.findRequiredViewAsType(source, R.id.shopping_cart_buy_liner, "field 'shopping_cart_buy_liner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'title_bar_right_tv' and method 'OnClick'");
    target.title_bar_right_tv = Utils.castView(view, R.id.title_bar_right_tv, "field 'title_bar_right_tv'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The select-all area and the empty-list button get only a click listener, not a field.
    view = Utils.findRequiredView(source, R.id.shopping_cart_cbxAll_layout, "method 'OnClick'");
    cbxAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pull_empty_btn, "method 'OnClick'");
    emptyBtnView = view;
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
    TabShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a repeat call hits the check above.
    this.target = null;

    target.shopping_cart_cbxAll = null;
    target.shopping_cart_cash_coupon = null;
    target.shopping_cart_coupon = null;
    target.frg_shopping_price_lin = null;
    target.shopping_cart_reckoning = null;
    target.shopping_cart_buy_liner = null;
    target.title_bar_right_tv = null;

    // Listeners hold the target, so detaching them lets the fragment be released while views live
    // on.
    reckoningView.setOnClickListener(null);
    reckoningView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    cbxAllLayoutView.setOnClickListener(null);
    cbxAllLayoutView = null;
    emptyBtnView.setOnClickListener(null);
    emptyBtnView = null;
  }
}

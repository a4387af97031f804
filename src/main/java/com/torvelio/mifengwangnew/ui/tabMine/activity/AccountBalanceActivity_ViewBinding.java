package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  private View viewaccount_balance_tx;
  private View viewaccount_balance_cz;
  private View viewaccount_balance_sx;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.account_balance_list = Utils.findRequiredViewAsType(source, R.id.account_balance_list, "field 'account_balance_list'", ListView.class);
    target.account_balance_zhjg = Utils.findRequiredViewAsType(source, R.id.account_balance_zhjg, "field 'account_balance_zhjg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_balance_tx, "method 'OnClick'");
    viewaccount_balance_tx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_balance_cz, "method 'OnClick'");
    viewaccount_balance_cz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_balance_sx, "method 'OnClick'");
    viewaccount_balance_sx = view;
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
    AccountBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_balance_list = null;
    target.account_balance_zhjg = null;

    viewaccount_balance_tx.setOnClickListener(null);
    viewaccount_balance_tx = null;
    viewaccount_balance_cz.setOnClickListener(null);
    viewaccount_balance_cz = null;
    viewaccount_balance_sx.setOnClickListener(null);
    viewaccount_balance_sx = null;
  }
}

/*
 * Fills three view fields of GenerationAccountBalanceActivity from its layout and sends clicks on
 * two buttons to its OnClick method, which tells the two apart by view id. The constructor binds;
 * unbind reverses each step and can run only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class GenerationAccountBalanceActivity_ViewBinding implements Unbinder {
  private GenerationAccountBalanceActivity target;

  /**
   * The click views are kept here only so that unbind can remove their listeners; the activity
   * gets no field for them.
   */
  private View viewgeneration_account_balance_tx;
  private View viewgeneration_account_balance_sx;

  @UiThread
  public GenerationAccountBalanceActivity_ViewBinding(GenerationAccountBalanceActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerationAccountBalanceActivity_ViewBinding(final GenerationAccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time when the id is absent or the view is of another type, so
    // layout and field types must agree.
    target.generation_account_balance_zhjg = Utils.findRequiredViewAsType(source, R.id.generation_account_balance_zhjg, "field 'generation_account_balance_zhjg'", TextView.class);
    target.generation_account_balance_list = Utils.findRequiredViewAsType(source, R.id.generation_account_balance_list, "field 'generation_account_balance_list'", ListView.class);
    // The field name differs from the id: the empty-state layout comes from pull_empty_layout.
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.generation_account_balance_tx, "method 'OnClick'");
    viewgeneration_account_balance_tx = view;
    // The debouncing listener drops extra taps that land before the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both buttons call the same OnClick, so adding a button here needs a matching id case in the
    // activity.
    view = Utils.findRequiredView(source, R.id.generation_account_balance_sx, "method 'OnClick'");
    viewgeneration_account_balance_sx = view;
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
    GenerationAccountBalanceActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so this check trips on
    // any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generation_account_balance_zhjg = null;
    target.generation_account_balance_list = null;
    target.mDataEmptyLayout = null;

    // The listeners are removed so the buttons can no longer reach the activity after unbinding.
    viewgeneration_account_balance_tx.setOnClickListener(null);
    viewgeneration_account_balance_tx = null;
    viewgeneration_account_balance_sx.setOnClickListener(null);
    viewgeneration_account_balance_sx = null;
  }
}

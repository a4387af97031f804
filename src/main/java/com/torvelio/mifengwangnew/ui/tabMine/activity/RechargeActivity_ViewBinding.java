/*
 * Binds RechargeActivity to its layout. The amount input and the list are stored in the activity's
 * fields, and a click on the commit view is forwarded to OnClick. unbind nulls both fields and
 * removes the listener; calling it twice throws.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewrecharge_commit;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Both typed lookups run before any listener is attached, so if either view is missing,
    // construction throws before recharge_commit gets a listener.
    target.recharge_money_edit = Utils.findRequiredViewAsType(source, R.id.recharge_money_edit, "field 'recharge_money_edit'", EditText.class);
    target.recharge_list = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'recharge_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.recharge_commit, "method 'OnClick'");
    viewrecharge_commit = view;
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as spent, while the rest of unbind still works
    // through the local copy.
    this.target = null;

    target.recharge_money_edit = null;
    target.recharge_list = null;

    viewrecharge_commit.setOnClickListener(null);
    viewrecharge_commit = null;
  }
}

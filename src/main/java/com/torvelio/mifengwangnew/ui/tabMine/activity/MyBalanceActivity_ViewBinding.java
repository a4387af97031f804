/*
 * Assigns MyBalanceActivity's list, empty-state layout and text field from its layout and connects
 * two clickable views to its OnClick method, which has to branch on view id. unbind undoes every
 * assignment and listener.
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

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * These references exist so that unbind can find the clicked views again to clear their
   * listeners.
   */
  private View viewmy_balance_cz;
  private View viewmy_balance_sx;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Uses the decor view as the search root, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type makes this throw immediately instead of leaving a null
    // field.
    target.my_balance_list = Utils.findRequiredViewAsType(source, R.id.my_balance_list, "field 'my_balance_list'", ListView.class);
    // The field mDataEmptyLayout is filled from the id pull_empty_layout, not from an id of the
    // same name.
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    target.balance_wdjg = Utils.findRequiredViewAsType(source, R.id.balance_wdjg, "field 'balance_wdjg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_balance_cz, "method 'OnClick'");
    viewmy_balance_cz = view;
    // Taps are debounced, so quick repeats do not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_balance_sx, "method 'OnClick'");
    viewmy_balance_sx = view;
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
    MyBalanceActivity target = this.target;
    // A repeat unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_balance_list = null;
    target.mDataEmptyLayout = null;
    target.balance_wdjg = null;

    // Each listener is cleared before its reference is dropped; the activity is not reachable from
    // the views afterwards.
    viewmy_balance_cz.setOnClickListener(null);
    viewmy_balance_cz = null;
    viewmy_balance_sx.setOnClickListener(null);
    viewmy_balance_sx = null;
  }
}

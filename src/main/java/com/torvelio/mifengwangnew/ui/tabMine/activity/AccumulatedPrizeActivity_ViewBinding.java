/*
 * Connects AccumulatedPrizeActivity to its layout: the constructor finds the list, the empty-state
 * layout and the total text view and assigns them to the activity's fields, then routes clicks on
 * the filter button to the activity's OnClick through a debouncing listener. unbind reverses this
 * and may run only once.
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

public class AccumulatedPrizeActivity_ViewBinding implements Unbinder {
  private AccumulatedPrizeActivity target;

  private View view2131689648;

  @UiThread
  public AccumulatedPrizeActivity_ViewBinding(AccumulatedPrizeActivity target) {
    // Without an explicit root view, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulatedPrizeActivity_ViewBinding(final AccumulatedPrizeActivity target, View source) {
    this.target = target;

    View view;
    target.accumulated_prize_list = Utils.findRequiredViewAsType(source, R.id.accumulated_prize_list, "field 'accumulated_prize_list'", ListView.class);
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    target.accumulated_prize_lj = Utils.findRequiredViewAsType(source, R.id.accumulated_prize_lj, "field 'accumulated_prize_lj'", TextView.class);
    // The filter button is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.accumulated_prize_sx, "method 'OnClick'");
    view2131689648 = view;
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
    AccumulatedPrizeActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accumulated_prize_list = null;
    target.mDataEmptyLayout = null;
    target.accumulated_prize_lj = null;

    view2131689648.setOnClickListener(null);
    view2131689648 = null;
  }
}

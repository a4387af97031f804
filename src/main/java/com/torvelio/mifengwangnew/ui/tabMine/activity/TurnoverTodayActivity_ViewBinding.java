/*
 * Connects TurnoverTodayActivity's four annotated view fields and its filter click handler to the
 * inflated layout, and reverses this in unbind. Each required view, the empty-state layout
 * included, is looked up by id and stored in the activity field. The filter button's clicks go
 * through a debouncing listener to OnClick. unbind nulls every field and the stored button and may
 * run once per binding.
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

public class TurnoverTodayActivity_ViewBinding implements Unbinder {
  private TurnoverTodayActivity target;

  /**
   * Holds the turnover_today_sx button so unbind can detach its click listener.
   */
  private View view2131690217;

  @UiThread
  public TurnoverTodayActivity_ViewBinding(TurnoverTodayActivity target) {
    // The decor view serves as the lookup root, so the layout must be set on the activity first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverTodayActivity_ViewBinding(final TurnoverTodayActivity target, View source) {
    this.target = target;

    View view;
    target.turnover_today_list = Utils.findRequiredViewAsType(source, R.id.turnover_today_list, "field 'turnover_today_list'", ListView.class);
    // mDataEmptyLayout is bound from pull_empty_layout, so the layout must contain that id as a
    // RelativeLayout or binding fails.
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    target.turnover_today_jrsyje = Utils.findRequiredViewAsType(source, R.id.turnover_today_jrsyje, "field 'turnover_today_jrsyje'", TextView.class);
    target.turnover_today_ljyj = Utils.findRequiredViewAsType(source, R.id.turnover_today_ljyj, "field 'turnover_today_ljyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.turnover_today_sx, "method 'OnClick'");
    view2131690217 = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps opens the time picker
    // once.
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
    TurnoverTodayActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnover_today_list = null;
    target.mDataEmptyLayout = null;
    target.turnover_today_jrsyje = null;
    target.turnover_today_ljyj = null;

    view2131690217.setOnClickListener(null);
    view2131690217 = null;
  }
}

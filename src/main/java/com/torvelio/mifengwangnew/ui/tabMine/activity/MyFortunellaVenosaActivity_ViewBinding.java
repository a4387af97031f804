/*
 * Assigns MyFortunellaVenosaActivity's list, text view and empty-state layout and sends taps on
 * two views to its OnClick method, which has to branch on view id. unbind removes the listeners
 * and nulls the fields, and can run only once.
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

public class MyFortunellaVenosaActivity_ViewBinding implements Unbinder {
  private MyFortunellaVenosaActivity target;

  /**
   * Kept only for unbind, which has to reach these views again to clear their listeners.
   */
  private View viewfortunella_venosa_zdye;
  private View viewfortunella_venosa_sx;

  @UiThread
  public MyFortunellaVenosaActivity_ViewBinding(MyFortunellaVenosaActivity target) {
    // The decor view is the search root, so views exist only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFortunellaVenosaActivity_ViewBinding(final MyFortunellaVenosaActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when an id is missing or the widget type differs from the field's type.
    target.fortunella_venosa_list = Utils.findRequiredViewAsType(source, R.id.fortunella_venosa_list, "field 'fortunella_venosa_list'", ListView.class);
    target.venosa_jd = Utils.findRequiredViewAsType(source, R.id.venosa_jd, "field 'venosa_jd'", TextView.class);
    // The field name does not follow the id: the empty-state layout comes from pull_empty_layout.
    target.mDataEmptyLayout = Utils.findRequiredViewAsType(source, R.id.pull_empty_layout, "field 'mDataEmptyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fortunella_venosa_zdye, "method 'OnClick'");
    viewfortunella_venosa_zdye = view;
    // The debouncing listener ignores repeat taps before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fortunella_venosa_sx, "method 'OnClick'");
    viewfortunella_venosa_sx = view;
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
    MyFortunellaVenosaActivity target = this.target;
    // The null target marks the bindings as cleared and makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fortunella_venosa_list = null;
    target.venosa_jd = null;
    target.mDataEmptyLayout = null;

    // The listeners are cleared so the views no longer call back into the activity.
    viewfortunella_venosa_zdye.setOnClickListener(null);
    viewfortunella_venosa_zdye = null;
    viewfortunella_venosa_sx.setOnClickListener(null);
    viewfortunella_venosa_sx = null;
  }
}

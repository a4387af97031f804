/*
 * Finds the logistics activity's scrolling list, header image and three header text views in a
 * view tree and assigns them to its fields. unbind nulls them again. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
  private CheckLogisticsActivity target;

  @UiThread
  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target, View source) {
    this.target = target;

    // The list is checked against the custom ListViewScroll type, so the layout must use that
    // class for this id, not a plain ListView.
    target.check_logistics_list = Utils.findRequiredViewAsType(source, R.id.check_logistics_list, "field 'check_logistics_list'", ListViewScroll.class);
    target.check_logistics_img = Utils.findRequiredViewAsType(source, R.id.check_logistics_img, "field 'check_logistics_img'", ImageView.class);
    target.check_logistics_wlzt = Utils.findRequiredViewAsType(source, R.id.check_logistics_wlzt, "field 'check_logistics_wlzt'", TextView.class);
    target.check_logistics_wlgs = Utils.findRequiredViewAsType(source, R.id.check_logistics_wlgs, "field 'check_logistics_wlgs'", TextView.class);
    target.check_logistics_ysdh = Utils.findRequiredViewAsType(source, R.id.check_logistics_ysdh, "field 'check_logistics_ysdh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogisticsActivity target = this.target;
    // A repeat unbind throws because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_logistics_list = null;
    target.check_logistics_img = null;
    target.check_logistics_wlzt = null;
    target.check_logistics_wlgs = null;
    target.check_logistics_ysdh = null;
  }
}

/*
 * Binds the activity's background ImageView from a view hierarchy and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class HomePageCommdityActivity_ViewBinding implements Unbinder {
  private HomePageCommdityActivity target;

  @UiThread
  public HomePageCommdityActivity_ViewBinding(HomePageCommdityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageCommdityActivity_ViewBinding(HomePageCommdityActivity target, View source) {
    this.target = target;

    target.homepage_commodity_bg = Utils.findRequiredViewAsType(source, R.id.homepage_commodity_bg, "field 'homepage_commodity_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageCommdityActivity target = this.target;
    // A second unbind finds the target already nulled and throws instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepage_commodity_bg = null;
  }
}

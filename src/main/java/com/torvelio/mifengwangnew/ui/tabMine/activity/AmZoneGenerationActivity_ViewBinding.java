/*
 * Connects the activity's four @BindView fields to views found by ID, and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. unbind may be called only once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

public class AmZoneGenerationActivity_ViewBinding implements Unbinder {
  private AmZoneGenerationActivity target;

  @UiThread
  public AmZoneGenerationActivity_ViewBinding(AmZoneGenerationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmZoneGenerationActivity_ViewBinding(AmZoneGenerationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type; the quoted field name
    // appears in that error.
    target.zone_generation_grid = Utils.findRequiredViewAsType(source, R.id.zone_generation_grid, "field 'zone_generation_grid'", GridViewScroll.class);
    target.zone_generation_icon = Utils.findRequiredViewAsType(source, R.id.zone_generation_icon, "field 'zone_generation_icon'", RoundImageView.class);
    target.zone_generation_name = Utils.findRequiredViewAsType(source, R.id.zone_generation_name, "field 'zone_generation_name'", TextView.class);
    target.zone_generation_mobile = Utils.findRequiredViewAsType(source, R.id.zone_generation_mobile, "field 'zone_generation_mobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmZoneGenerationActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zone_generation_grid = null;
    target.zone_generation_icon = null;
    target.zone_generation_name = null;
    target.zone_generation_mobile = null;
  }
}

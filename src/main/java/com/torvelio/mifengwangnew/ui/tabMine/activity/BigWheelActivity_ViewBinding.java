/*
 * Binds one WebView from the activity's layout to its info field and clears it on unbind. There
 * are no click handlers, so the only state held here is the target reference, which also makes a
 * second unbind detectable.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class BigWheelActivity_ViewBinding implements Unbinder {
  private BigWheelActivity target;

  @UiThread
  public BigWheelActivity_ViewBinding(BigWheelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigWheelActivity_ViewBinding(BigWheelActivity target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigWheelActivity target = this.target;
    // Throws on a repeat unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
  }
}

/*
 * Binds the layout's common_webview view into CommonWebviewActivity and clears that field on
 * unbind.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class CommonWebviewActivity_ViewBinding implements Unbinder {
  private CommonWebviewActivity target;

  @UiThread
  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target, View source) {
    this.target = target;

    target.common_webview = Utils.findRequiredViewAsType(source, R.id.common_webview, "field 'common_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebviewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_webview = null;
  }
}

/*
 * Assigns the fragment's graphic_webview field from the given root view and clears it again on
 * unbind.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class GraphicDetailsFragement_ViewBinding implements Unbinder {
  private GraphicDetailsFragement target;

  @UiThread
  public GraphicDetailsFragement_ViewBinding(GraphicDetailsFragement target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view found is not a WebView.
    target.graphic_webview = Utils.findRequiredViewAsType(source, R.id.graphic_webview, "field 'graphic_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicDetailsFragement target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphic_webview = null;
  }
}

/*
 * Binds CommonScanActivity's scan_preview view to its OnClick method through a debouncing
 * listener; unbind removes that listener and drops the references.
 */
package com.torvelio.mifengwangnew.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class CommonScanActivity_ViewBinding implements Unbinder {
  private CommonScanActivity target;

  private View viewscan_preview;

  @UiThread
  public CommonScanActivity_ViewBinding(CommonScanActivity target) {
    // The one-argument form searches the activity's whole window for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonScanActivity_ViewBinding(final CommonScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks scan_preview, and the exception message names
    // the OnClick method.
    view = Utils.findRequiredView(source, R.id.scan_preview, "method 'OnClick'");
    viewscan_preview = view;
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
    CommonScanActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener cuts the view's path back to the activity.
    viewscan_preview.setOnClickListener(null);
    viewscan_preview = null;
  }
}

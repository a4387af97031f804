/*
 * Binds OpinionFeedBackActivity's text input and sends taps on one view to its OnClick method.
 * unbind nulls the field and removes that listener, and throws if it is called a second time.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class OpinionFeedBackActivity_ViewBinding implements Unbinder {
  private OpinionFeedBackActivity target;

  /**
   * Kept so that unbind can reach this view again to remove its listener.
   */
  private View viewopimiom_feed_back_bc;

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(OpinionFeedBackActivity target) {
    // The decor view is the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(final OpinionFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not an EditText.
    target.opimiom_feed_back_edit = Utils.findRequiredViewAsType(source, R.id.opimiom_feed_back_edit, "field 'opimiom_feed_back_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.opimiom_feed_back_bc, "method 'OnClick'");
    viewopimiom_feed_back_bc = view;
    // The debouncing listener stops rapid repeat taps from calling OnClick more than once.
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
    OpinionFeedBackActivity target = this.target;
    // A second unbind fails here, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opimiom_feed_back_edit = null;

    // Removing the listener cuts the view's link back to the activity.
    viewopimiom_feed_back_bc.setOnClickListener(null);
    viewopimiom_feed_back_bc = null;
  }
}

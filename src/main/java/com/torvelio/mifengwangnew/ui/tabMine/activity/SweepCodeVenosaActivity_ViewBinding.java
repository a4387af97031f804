/*
 * Connects SweepCodeVenosaActivity's four annotated view fields and its commit click handler to
 * the inflated layout, and reverses this in unbind. Each required view is looked up by id and
 * stored directly in the activity field, including the points preview text. Commit clicks pass
 * through a debouncing listener to OnClick. unbind nulls every field and the listener and may run
 * once per binding.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.RoundImageView;

public class SweepCodeVenosaActivity_ViewBinding implements Unbinder {
  private SweepCodeVenosaActivity target;

  private View commitView;

  @UiThread
  public SweepCodeVenosaActivity_ViewBinding(SweepCodeVenosaActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodeVenosaActivity_ViewBinding(final SweepCodeVenosaActivity target, View source) {
    this.target = target;

    View view;
    target.sweep_code_venosa_head = Utils.findRequiredViewAsType(source, R.id.sweep_code_venosa_head, "field 'sweep_code_venosa_head'", RoundImageView.class);
    target.sweep_code_venosa_name = Utils.findRequiredViewAsType(source, R.id.sweep_code_venosa_name, "field 'sweep_code_venosa_name'", TextView.class);
    target.sweep_code_venosa_edit = Utils.findRequiredViewAsType(source, R.id.sweep_code_venosa_edit, "field 'sweep_code_venosa_edit'", EditText.class);
    // If this id is missing or is not a TextView, binding fails at once with the quoted field
    // name.
    target.sweep_code_venosa_integral = Utils.findRequiredViewAsType(source, R.id.sweep_code_venosa_integral, "field 'sweep_code_venosa_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sweep_code_venosa_commit, "method 'OnClick'");
    commitView = view;
    // The debouncing listener collapses rapid repeat taps into one call, which keeps one burst of
    // taps from sending several claims.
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
    SweepCodeVenosaActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sweep_code_venosa_head = null;
    target.sweep_code_venosa_name = null;
    target.sweep_code_venosa_edit = null;
    target.sweep_code_venosa_integral = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

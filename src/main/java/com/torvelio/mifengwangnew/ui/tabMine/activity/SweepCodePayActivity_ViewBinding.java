/*
 * Connects SweepCodePayActivity's annotated view fields and its commit click handler to the
 * inflated layout, and reverses this in unbind. The constructor looks up each required view by id
 * and stores it in the activity field. It then routes commit-button clicks through a debouncing
 * listener to OnClick. unbind nulls those fields and the listener and may run once per binding.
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

public class SweepCodePayActivity_ViewBinding implements Unbinder {
  private SweepCodePayActivity target;

  private View commitView;

  @UiThread
  public SweepCodePayActivity_ViewBinding(SweepCodePayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodePayActivity_ViewBinding(final SweepCodePayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with the quoted field name if the id is missing or has another
    // type.
    target.sweep_code_pay_head = Utils.findRequiredViewAsType(source, R.id.sweep_code_pay_head, "field 'sweep_code_pay_head'", RoundImageView.class);
    target.sweep_code_pay_name = Utils.findRequiredViewAsType(source, R.id.sweep_code_pay_name, "field 'sweep_code_pay_name'", TextView.class);
    target.sweep_code_pay_edit = Utils.findRequiredViewAsType(source, R.id.sweep_code_pay_edit, "field 'sweep_code_pay_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sweep_code_pay_commit, "method 'OnClick'");
    commitView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches OnClick only
    // once.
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
    SweepCodePayActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sweep_code_pay_head = null;
    target.sweep_code_pay_name = null;
    target.sweep_code_pay_edit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}

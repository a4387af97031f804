/*
 * Hooks two views of PaySuccessActivity, get_success_back_homepage and get_success_to_evaluate, to
 * its onViewClicked method. That method receives the clicked view and has to branch on its id.
 * Neither view is stored in the activity; only this binding keeps them, so that unbind can remove
 * their listeners.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View viewget_success_back_homepage;
  private View viewget_success_to_evaluate;

  /**
   * Delegates with the window's decor view as search root, so it must run after setContentView.
   * Otherwise findRequiredView throws.
   */
  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_success_back_homepage, "method 'onViewClicked'");
    viewget_success_back_homepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners forward to the same method. The debouncing listener ignores a second tap that
    // lands before the main thread finishes handling the first.
    view = Utils.findRequiredView(source, R.id.get_success_to_evaluate, "method 'onViewClicked'");
    viewget_success_to_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called a second time. After it returns, the two views no longer call into the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewget_success_back_homepage.setOnClickListener(null);
    viewget_success_back_homepage = null;
    viewget_success_to_evaluate.setOnClickListener(null);
    viewget_success_to_evaluate = null;
  }
}

package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class GetSuccessActivity_ViewBinding implements Unbinder {
  private GetSuccessActivity target;

  private View viewget_success_back_homepage;
  private View viewget_success_to_evaluate;

  @UiThread
  public GetSuccessActivity_ViewBinding(GetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSuccessActivity_ViewBinding(final GetSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_success_back_homepage, "method 'OnClick'");
    viewget_success_back_homepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_success_to_evaluate, "method 'OnClick'");
    viewget_success_to_evaluate = view;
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
    GetSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewget_success_back_homepage.setOnClickListener(null);
    viewget_success_back_homepage = null;
    viewget_success_to_evaluate.setOnClickListener(null);
    viewget_success_to_evaluate = null;
  }
}

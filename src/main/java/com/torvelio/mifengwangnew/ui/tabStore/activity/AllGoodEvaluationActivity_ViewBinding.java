/*
 * Links AllGoodEvaluationActivity's all_evaluation_gv field to the GridView with id
 * all_evaluation_gv, and clears that field again on unbind.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class AllGoodEvaluationActivity_ViewBinding implements Unbinder {
  private AllGoodEvaluationActivity target;

  @UiThread
  public AllGoodEvaluationActivity_ViewBinding(AllGoodEvaluationActivity target) {
    // Uses the window's decor view as the root in which the view id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGoodEvaluationActivity_ViewBinding(AllGoodEvaluationActivity target, View source) {
    this.target = target;

    target.all_evaluation_gv = Utils.findRequiredViewAsType(source, R.id.all_evaluation_gv, "field 'all_evaluation_gv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodEvaluationActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_evaluation_gv = null;
  }
}

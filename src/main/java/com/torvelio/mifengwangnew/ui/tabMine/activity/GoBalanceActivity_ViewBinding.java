/*
 * Butter Knife binding for GoBalanceActivity. The constructor looks up the edit field and the
 * result text by id into the activity's fields. It routes taps on the confirm button to OnClick
 * through a debouncing listener. unbind clears these links exactly once.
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

public class GoBalanceActivity_ViewBinding implements Unbinder {
  private GoBalanceActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View view7f0904aa;

  @UiThread
  public GoBalanceActivity_ViewBinding(GoBalanceActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoBalanceActivity_ViewBinding(final GoBalanceActivity target, View source) {
    this.target = target;

    target.go_balance_jg_edit = Utils.findRequiredViewAsType(source, R.id.go_balance_jg_edit, "field 'go_balance_jg_edit'", EditText.class);
    target.go_balance_text = Utils.findRequiredViewAsType(source, R.id.go_balance_text, "field 'go_balance_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_balance_qrzr, "method 'OnClick'");
    view7f0904aa = view;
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
    GoBalanceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_balance_jg_edit = null;
    target.go_balance_text = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}

/*
 * Binds RemarkActivity's remark_editText field and routes clicks on title_bar_right_tv to its
 * OnClick method. unbind clears both, and a second call throws.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View viewtitle_bar_right_tv;

  /**
   * Searches from the window's decor view, so it works only after setContentView has put both
   * views in place. Otherwise the required lookup throws IllegalStateException.
   */
  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // The field is set before the listener exists, so OnClick can read the text box from the first
    // click on.
    target.remark_editText = Utils.findRequiredViewAsType(source, R.id.remark_editText, "field 'remark_editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'OnClick'");
    viewtitle_bar_right_tv = view;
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
    RemarkActivity target = this.target;
    // target was nulled by the first call, which makes a repeated unbind throw here instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_editText = null;

    viewtitle_bar_right_tv.setOnClickListener(null);
    viewtitle_bar_right_tv = null;
  }
}

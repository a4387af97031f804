/*
 * Butter Knife view binding for MyMemberActivity. The constructor looks up four required views by
 * id and stores them in the activity's fields. unbind clears those fields and the stored target,
 * so a second unbind call throws IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;

public class MyMemberActivity_ViewBinding implements Unbinder {
  private MyMemberActivity target;

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    // Searches the window's decor view, so the layout must already be set; a missing id makes
    // findRequiredViewAsType throw instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target, View source) {
    this.target = target;

    target.member_grid = Utils.findRequiredViewAsType(source, R.id.member_grid, "field 'member_grid'", GridViewScroll.class);
    target.member_icon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'member_icon'", RoundImageView.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.member_mobile = Utils.findRequiredViewAsType(source, R.id.member_mobile, "field 'member_mobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.member_grid = null;
    target.member_icon = null;
    target.member_name = null;
    target.member_mobile = null;
  }
}

/*
 * Binds ConfirmOrderActivity's annotated fields to views in its layout and sends clicks on four
 * views to its OnClick method. The constructor finds each id in the source view, casts it, assigns
 * it to the target and keeps the four clickable views in fields. unbind clears the target's fields
 * and those listeners, and it can run once: a second call throws IllegalStateException.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View view2131689762;

  private View view2131689758;

  private View view2131689775;

  private View view2131689771;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.confirm_order_list = Utils.findRequiredViewAsType(source, R.id.confirm_order_list, "field 'confirm_order_list'", ListViewScroll.class);
    // The same view is both stored in a field and given a listener; the description string goes
    // into the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.confirm_order_address_empty, "field 'confirm_order_wtj_liner' and method 'OnClick'");
    target.confirm_order_wtj_liner = Utils.castView(view, R.id.confirm_order_address_empty, "field 'confirm_order_wtj_liner'", TextView.class);
    view2131689762 = view;
    // The click goes to target.OnClick with the clicked view, whose getId selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_address_liner, "field 'confirm_order_ytj_liner' and method 'OnClick'");
    target.confirm_order_ytj_liner = Utils.castView(view, R.id.confirm_order_address_liner, "field 'confirm_order_ytj_liner'", LinearLayout.class);
    view2131689758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.confirm_order_spje = Utils.findRequiredViewAsType(source, R.id.confirm_order_spje, "field 'confirm_order_spje'", TextView.class);
    target.confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.confirm_order_shop, "field 'confirm_order_shop'", TextView.class);
    target.confirm_order_spsl = Utils.findRequiredViewAsType(source, R.id.confirm_order_spsl, "field 'confirm_order_spsl'", TextView.class);
    target.confirm_order_spsl2 = Utils.findRequiredViewAsType(source, R.id.confirm_order_spsl2, "field 'confirm_order_spsl2'", TextView.class);
    target.confirm_order_spje2 = Utils.findRequiredViewAsType(source, R.id.confirm_order_spje2, "field 'confirm_order_spje2'", TextView.class);
    target.confirm_order_spje4 = Utils.findRequiredViewAsType(source, R.id.confirm_order_spje4, "field 'confirm_order_spje4'", TextView.class);
    target.confirm_order_yf = Utils.findRequiredViewAsType(source, R.id.confirm_order_yf, "field 'confirm_order_yf'", TextView.class);
    target.confirm_order_spje5 = Utils.findRequiredViewAsType(source, R.id.confirm_order_spje5, "field 'confirm_order_spje5'", TextView.class);
    target.confirm_order_spje3 = Utils.findRequiredViewAsType(source, R.id.confirm_order_spje3, "field 'confirm_order_spje3'", TextView.class);
    target.confirm_order_name = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'confirm_order_name'", TextView.class);
    target.confirm_order_phone = Utils.findRequiredViewAsType(source, R.id.confirm_order_phone, "field 'confirm_order_phone'", TextView.class);
    target.confirm_order_address = Utils.findRequiredViewAsType(source, R.id.confirm_order_address, "field 'confirm_order_address'", TextView.class);
    target.sub_memos = Utils.findRequiredViewAsType(source, R.id.sub_memos, "field 'sub_memos'", TextView.class);
    // The commit button has no field, only the click binding, so it is kept just in
    // view2131689775.
    view = Utils.findRequiredView(source, R.id.confirm_order_commit_order, "method 'OnClick'");
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_memos_liner, "method 'OnClick'");
    view2131689771 = view;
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
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.confirm_order_list = null;
    target.confirm_order_wtj_liner = null;
    target.confirm_order_ytj_liner = null;
    target.confirm_order_spje = null;
    target.confirm_order_shop = null;
    target.confirm_order_spsl = null;
    target.confirm_order_spsl2 = null;
    target.confirm_order_spje2 = null;
    target.confirm_order_spje4 = null;
    target.confirm_order_yf = null;
    target.confirm_order_spje5 = null;
    target.confirm_order_spje3 = null;
    target.confirm_order_name = null;
    target.confirm_order_phone = null;
    target.confirm_order_address = null;
    target.sub_memos = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // target.
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
    view2131689758.setOnClickListener(null);
    view2131689758 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
  }
}

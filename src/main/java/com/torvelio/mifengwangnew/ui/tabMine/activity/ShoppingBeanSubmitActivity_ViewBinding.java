/*
 * Connects ShoppingBeanSubmitActivity to its layout through ButterKnife. The constructor looks up
 * twelve required views by id, stores eleven of them in the activity's fields, and routes clicks
 * on three of them to the activity's OnClick method. Those three clickable views are also kept
 * here so that unbind can later detach their listeners. unbind may run only once, and it leaves
 * the activity's view fields and this object's references null.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ShoppingBeanSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShoppingBeanSubmitActivity target;

  /**
   * Views holding click listeners, in binding order: submit_wtj_liner, submit_ytj_liner and
   * submit_qd. They are kept only so unbind can remove the listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  @UiThread
  public ShoppingBeanSubmitActivity_ViewBinding(ShoppingBeanSubmitActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBeanSubmitActivity_ViewBinding(final ShoppingBeanSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw at once with this description in the message, so the
    // layout and these bindings must agree.
    view = Utils.findRequiredView(source, R.id.submit_wtj_liner, "field 'submit_wtj_liner' and method 'OnClick'");
    target.submit_wtj_liner = Utils.castView(view, R.id.submit_wtj_liner, "field 'submit_wtj_liner'", LinearLayout.class);
    viewSource = view;
    // The debouncing listener drops clicks that arrive in quick succession. The clicked view is
    // passed on so that the shared OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ytj_liner, "field 'submit_ytj_liner' and method 'OnClick'");
    target.submit_ytj_liner = Utils.castView(view, R.id.submit_ytj_liner, "field 'submit_ytj_liner'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.submit_shname = Utils.findRequiredViewAsType(source, R.id.submit_shname, "field 'submit_shname'", TextView.class);
    target.submit_shphone = Utils.findRequiredViewAsType(source, R.id.submit_shphone, "field 'submit_shphone'", TextView.class);
    target.submit_shaddress = Utils.findRequiredViewAsType(source, R.id.submit_shaddress, "field 'submit_shaddress'", TextView.class);
    target.submit_img = Utils.findRequiredViewAsType(source, R.id.submit_img, "field 'submit_img'", ImageView.class);
    target.submit_spname = Utils.findRequiredViewAsType(source, R.id.submit_spname, "field 'submit_spname'", TextView.class);
    target.submit_money = Utils.findRequiredViewAsType(source, R.id.submit_money, "field 'submit_money'", TextView.class);
    target.submit_num = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submit_num'", TextView.class);
    target.submit_znum = Utils.findRequiredViewAsType(source, R.id.submit_znum, "field 'submit_znum'", TextView.class);
    target.submit_zmoney = Utils.findRequiredViewAsType(source, R.id.submit_zmoney, "field 'submit_zmoney'", TextView.class);
    // submit_qd is bound for clicks only and the activity keeps no field for it, so unbind clears
    // its listener but no target field.
    view = Utils.findRequiredView(source, R.id.submit_qd, "method 'OnClick'");
    viewSource2 = view;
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
    ShoppingBeanSubmitActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit_wtj_liner = null;
    target.submit_ytj_liner = null;
    target.submit_shname = null;
    target.submit_shphone = null;
    target.submit_shaddress = null;
    target.submit_img = null;
    target.submit_spname = null;
    target.submit_money = null;
    target.submit_num = null;
    target.submit_znum = null;
    target.submit_zmoney = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}

/*
 * Fills the fourteen view fields of the order details screen from its layout and releases them on
 * unbind. Each field is found by its resource id under a root view and checked against the
 * expected widget class. If the view is missing or of another type, the quoted field name
 * describes the failure. The first constructor uses the activity's decor view as that root, so it
 * must run after the activity's content view is set.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ShoppingBeanChangeDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingBeanChangeDetailsActivity target;

  @UiThread
  public ShoppingBeanChangeDetailsActivity_ViewBinding(ShoppingBeanChangeDetailsActivity target) {
    // Delegates with the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBeanChangeDetailsActivity_ViewBinding(ShoppingBeanChangeDetailsActivity target,
      View source) {
    this.target = target;

    // If a lookup fails, the constructor stops at that line, so fields after it stay unset while
    // earlier ones are already assigned.
    target.change_details_status = Utils.findRequiredViewAsType(source, R.id.change_details_status, "field 'change_details_status'", TextView.class);
    target.change_details_shname = Utils.findRequiredViewAsType(source, R.id.change_details_shname, "field 'change_details_shname'", TextView.class);
    target.change_details_shphone = Utils.findRequiredViewAsType(source, R.id.change_details_shphone, "field 'change_details_shphone'", TextView.class);
    target.change_details_address = Utils.findRequiredViewAsType(source, R.id.change_details_address, "field 'change_details_address'", TextView.class);
    target.change_item_shop_img = Utils.findRequiredViewAsType(source, R.id.change_item_shop_img, "field 'change_item_shop_img'", ImageView.class);
    target.change_item_shop_name = Utils.findRequiredViewAsType(source, R.id.change_item_shop_name, "field 'change_item_shop_name'", TextView.class);
    target.change_item_shop_price = Utils.findRequiredViewAsType(source, R.id.change_item_shop_price, "field 'change_item_shop_price'", TextView.class);
    target.change_item_shop_num = Utils.findRequiredViewAsType(source, R.id.change_item_shop_num, "field 'change_item_shop_num'", TextView.class);
    target.change_details_spznum = Utils.findRequiredViewAsType(source, R.id.change_details_spznum, "field 'change_details_spznum'", TextView.class);
    target.change_details_zmoney = Utils.findRequiredViewAsType(source, R.id.change_details_zmoney, "field 'change_details_zmoney'", TextView.class);
    target.change_details_ddnum = Utils.findRequiredViewAsType(source, R.id.change_details_ddnum, "field 'change_details_ddnum'", TextView.class);
    target.change_details_time = Utils.findRequiredViewAsType(source, R.id.change_details_time, "field 'change_details_time'", TextView.class);
    target.change_details_gray_text = Utils.findRequiredViewAsType(source, R.id.change_details_gray_text, "field 'change_details_gray_text'", TextView.class);
    target.change_details_theme_text = Utils.findRequiredViewAsType(source, R.id.change_details_theme_text, "field 'change_details_theme_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBeanChangeDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; any later access to these fields in the activity sees
    // null.
    target.change_details_status = null;
    target.change_details_shname = null;
    target.change_details_shphone = null;
    target.change_details_address = null;
    target.change_item_shop_img = null;
    target.change_item_shop_name = null;
    target.change_item_shop_price = null;
    target.change_item_shop_num = null;
    target.change_details_spznum = null;
    target.change_details_zmoney = null;
    target.change_details_ddnum = null;
    target.change_details_time = null;
    target.change_details_gray_text = null;
    target.change_details_theme_text = null;
  }
}

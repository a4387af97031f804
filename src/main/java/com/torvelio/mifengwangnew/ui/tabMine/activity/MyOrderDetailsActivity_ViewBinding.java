/*
 * Butter Knife view binding for MyOrderDetailsActivity. The constructor fills thirteen fields: one
 * ListViewScroll list and twelve TextViews found by id under the given root view. unbind nulls
 * every one of them and drops the target, so the activity holds no view references after
 * unbinding, and a second unbind is rejected.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.yang.base.widgets.ListViewScroll;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  private MyOrderDetailsActivity target;

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // With only the activity given, the search root is its window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the expected class, so a layout change surfaces here at bind time rather than later
    // as a null field.
    target.order_details_list = Utils.findRequiredViewAsType(source, R.id.order_details_list, "field 'order_details_list'", ListViewScroll.class);
    target.order_details_status = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'order_details_status'", TextView.class);
    target.order_details_gray_text = Utils.findRequiredViewAsType(source, R.id.order_details_gray_text, "field 'order_details_gray_text'", TextView.class);
    target.order_details_gray2_text = Utils.findRequiredViewAsType(source, R.id.order_details_gray2_text, "field 'order_details_gray2_text'", TextView.class);
    target.order_details_theme_text = Utils.findRequiredViewAsType(source, R.id.order_details_theme_text, "field 'order_details_theme_text'", TextView.class);
    target.order_details_shname = Utils.findRequiredViewAsType(source, R.id.order_details_shname, "field 'order_details_shname'", TextView.class);
    target.order_details_shphone = Utils.findRequiredViewAsType(source, R.id.order_details_shphone, "field 'order_details_shphone'", TextView.class);
    target.order_details_shaddress = Utils.findRequiredViewAsType(source, R.id.order_details_shaddress, "field 'order_details_shaddress'", TextView.class);
    target.order_details_spnum = Utils.findRequiredViewAsType(source, R.id.order_details_spnum, "field 'order_details_spnum'", TextView.class);
    target.order_details_zmoney = Utils.findRequiredViewAsType(source, R.id.order_details_zmoney, "field 'order_details_zmoney'", TextView.class);
    target.order_details_ddnum = Utils.findRequiredViewAsType(source, R.id.order_details_ddnum, "field 'order_details_ddnum'", TextView.class);
    target.order_details_time = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'order_details_time'", TextView.class);
    target.order_details_yf = Utils.findRequiredViewAsType(source, R.id.order_details_yf, "field 'order_details_yf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // A target of null means unbind already ran; the second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to one list must be
    // added to the other.
    target.order_details_list = null;
    target.order_details_status = null;
    target.order_details_gray_text = null;
    target.order_details_gray2_text = null;
    target.order_details_theme_text = null;
    target.order_details_shname = null;
    target.order_details_shphone = null;
    target.order_details_shaddress = null;
    target.order_details_spnum = null;
    target.order_details_zmoney = null;
    target.order_details_ddnum = null;
    target.order_details_time = null;
    target.order_details_yf = null;
  }
}

/*
 * Wires ProductDetailsActivity's view fields and click handling to a view hierarchy, and later
 * removes that wiring. The constructor looks up each view by resource id under the source view,
 * checks it against the declared field type and stores it on the activity. Ten clickable views
 * also get a debouncing listener that forwards to the activity's single OnClick(View) handler.
 * Those ten views are kept in this object's own fields so that unbind can detach their listeners.
 * unbind must be called at most once after construction, because a second call throws
 * IllegalStateException once the target reference has been cleared.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.CountDownTimerView;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener, as are the nine fields below it.
   */
  private View view2131690004;

  private View view2131690003;

  private View view2131690006;

  private View view2131690008;

  private View view2131689985;

  private View view2131689999;

  private View view2131689997;

  private View view2131689505;

  private View view2131689984;

  private View view2131689995;

  /**
   * Uses the activity window's decor view as the search root, so every id must be found in the
   * layout the activity has already set as its content.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is a "required" one, which throws if the id
   * is absent or the view has another type, and the quoted string only feeds that error message. A
   * layout change that removes or retypes one of these views therefore fails here at bind time
   * instead of leaving a null field. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so each result must be copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.act_banner_banner = Utils.findRequiredViewAsType(source, R.id.act_banner_banner, "field 'act_banner_banner'", Banner.class);
    target.product_details_name = Utils.findRequiredViewAsType(source, R.id.product_details_name, "field 'product_details_name'", TextView.class);
    target.product_details_share_prize = Utils.findRequiredViewAsType(source, R.id.product_details_share_prize, "field 'product_details_share_prize'", TextView.class);
    target.product_details_cash_coupon = Utils.findRequiredViewAsType(source, R.id.product_details_cash_coupon, "field 'product_details_cash_coupon'", TextView.class);
    target.product_details_coupon = Utils.findRequiredViewAsType(source, R.id.product_details_coupon, "field 'product_details_coupon'", TextView.class);
    target.product_details_yprice = Utils.findRequiredViewAsType(source, R.id.product_details_yprice, "field 'product_details_yprice'", TextView.class);
    target.product_details_sales = Utils.findRequiredViewAsType(source, R.id.product_details_sales, "field 'product_details_sales'", TextView.class);
    target.act_product_evaluation_numbet = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_numbet, "field 'act_product_evaluation_numbet'", TextView.class);
    target.act_product_evaluation = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation, "field 'act_product_evaluation'", LinearLayout.class);
    target.act_product_evaluation_img = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_img, "field 'act_product_evaluation_img'", RoundImageView.class);
    target.act_product_evaluation_lin = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_lin, "field 'act_product_evaluation_lin'", LinearLayout.class);
    target.act_product_evaluation_name = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_name, "field 'act_product_evaluation_name'", TextView.class);
    target.act_product_evaluation_time = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_time, "field 'act_product_evaluation_time'", TextView.class);
    target.act_product_evaluation_stauts = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_stauts, "field 'act_product_evaluation_stauts'", TextView.class);
    target.act_product_evaluation_content = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_content, "field 'act_product_evaluation_content'", TextView.class);
    target.act_product_evaluation_grid = Utils.findRequiredViewAsType(source, R.id.act_product_evaluation_grid, "field 'act_product_evaluation_grid'", GridViewScroll.class);
    target.gwc_num = Utils.findRequiredViewAsType(source, R.id.gwc_num, "field 'gwc_num'", TextView.class);
    target.shop_details_collection = Utils.findRequiredViewAsType(source, R.id.shop_details_collection, "field 'shop_details_collection'", TextView.class);
    target.product_details_web = Utils.findRequiredViewAsType(source, R.id.product_details_web, "field 'product_details_web'", WebView.class);
    // The field name and the resource id differ here. An error for a missing
    // product_details_activity_liner view will report the field product_details_time_liner.
    target.product_details_time_liner = Utils.findRequiredViewAsType(source, R.id.product_details_activity_liner, "field 'product_details_time_liner'", LinearLayout.class);
    target.product_details_activity_yprice = Utils.findRequiredViewAsType(source, R.id.product_details_activity_yprice, "field 'product_details_activity_yprice'", TextView.class);
    target.product_details_bottom_liner = Utils.findRequiredViewAsType(source, R.id.product_details_bottom_liner, "field 'product_details_bottom_liner'", LinearLayout.class);
    target.product_details_activity_bottom_liner = Utils.findRequiredViewAsType(source, R.id.product_details_activity_bottom_liner, "field 'product_details_activity_bottom_liner'", LinearLayout.class);
    target.activity_group_bottom_cash_price = Utils.findRequiredViewAsType(source, R.id.activity_group_bottom_cash_price, "field 'activity_group_bottom_cash_price'", TextView.class);
    target.activity_group_bottom_price = Utils.findRequiredViewAsType(source, R.id.activity_group_bottom_price, "field 'activity_group_bottom_price'", TextView.class);
    target.activity_group_bottom_price_number = Utils.findRequiredViewAsType(source, R.id.activity_group_bottom_price_number, "field 'activity_group_bottom_price_number'", TextView.class);
    target.product_details_activity_sales = Utils.findRequiredViewAsType(source, R.id.product_details_activity_sales, "field 'product_details_activity_sales'", TextView.class);
    target.activity_group_cash_price = Utils.findRequiredViewAsType(source, R.id.activity_group_cash_price, "field 'activity_group_cash_price'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", CountDownTimerView.class);
    target.activity_group_vouchers_price = Utils.findRequiredViewAsType(source, R.id.activity_group_vouchers_price, "field 'activity_group_vouchers_price'", TextView.class);
    target.product_details_money_liner = Utils.findRequiredViewAsType(source, R.id.product_details_money_liner, "field 'product_details_money_liner'", LinearLayout.class);
    // A view that is both a field and a click target is found once, and castView then checks its
    // type, so one instance serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.product_details_ljgm, "field 'product_details_ljgm' and method 'OnClick'");
    target.product_details_ljgm = Utils.castView(view, R.id.product_details_ljgm, "field 'product_details_ljgm'", TextView.class);
    view2131690004 = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click on any debounced view until
    // the main thread has processed the first one, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same OnClick, so the activity must tell them apart by the id
        // of p0.
        target.OnClick(p0);
      }
    });
    target.time_content = Utils.findRequiredViewAsType(source, R.id.time_content, "field 'time_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_details_jrgwc, "field 'product_details_jrgwc' and method 'OnClick'");
    target.product_details_jrgwc = Utils.castView(view, R.id.product_details_jrgwc, "field 'product_details_jrgwc'", TextView.class);
    view2131690003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only for clicks have no field on the activity, which is why the message names
    // only the method.
    view = Utils.findRequiredView(source, R.id.act_grounp_one, "method 'OnClick'");
    view2131690006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_grounp_two, "method 'OnClick'");
    view2131690008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_details_goods, "method 'OnClick'");
    view2131689985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_gwc, "method 'OnClick'");
    view2131689999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_kf, "method 'OnClick'");
    view2131689997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_img, "method 'OnClick'");
    view2131689505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_details_service_liner, "method 'OnClick'");
    view2131689984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_details_all_evaluation, "method 'OnClick'");
    view2131689995 = view;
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
    // Copying to a local before the check lets the field be cleared while the activity stays
    // reachable for the nulling below.
    ProductDetailsActivity target = this.target;
    // Makes unbind single-use, so a second call fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are nulled, so the activity holds no view
    // references after teardown.
    target.act_banner_banner = null;
    target.product_details_name = null;
    target.product_details_share_prize = null;
    target.product_details_cash_coupon = null;
    target.product_details_coupon = null;
    target.product_details_yprice = null;
    target.product_details_sales = null;
    target.act_product_evaluation_numbet = null;
    target.act_product_evaluation = null;
    target.act_product_evaluation_img = null;
    target.act_product_evaluation_lin = null;
    target.act_product_evaluation_name = null;
    target.act_product_evaluation_time = null;
    target.act_product_evaluation_stauts = null;
    target.act_product_evaluation_content = null;
    target.act_product_evaluation_grid = null;
    target.gwc_num = null;
    target.shop_details_collection = null;
    target.product_details_web = null;
    target.product_details_time_liner = null;
    target.product_details_activity_yprice = null;
    target.product_details_bottom_liner = null;
    target.product_details_activity_bottom_liner = null;
    target.activity_group_bottom_cash_price = null;
    target.activity_group_bottom_price = null;
    target.activity_group_bottom_price_number = null;
    target.product_details_activity_sales = null;
    target.activity_group_cash_price = null;
    target.time_tv = null;
    target.activity_group_vouchers_price = null;
    target.product_details_money_liner = null;
    target.product_details_ljgm = null;
    target.time_content = null;
    target.product_details_jrgwc = null;

    // Each listener captures the target activity, so it is removed before its view reference is
    // dropped. Otherwise any view that outlives the binding would keep the activity reachable.
    view2131690004.setOnClickListener(null);
    view2131690004 = null;
    view2131690003.setOnClickListener(null);
    view2131690003 = null;
    view2131690006.setOnClickListener(null);
    view2131690006 = null;
    view2131690008.setOnClickListener(null);
    view2131690008 = null;
    view2131689985.setOnClickListener(null);
    view2131689985 = null;
    view2131689999.setOnClickListener(null);
    view2131689999 = null;
    view2131689997.setOnClickListener(null);
    view2131689997 = null;
    view2131689505.setOnClickListener(null);
    view2131689505 = null;
    view2131689984.setOnClickListener(null);
    view2131689984 = null;
    view2131689995.setOnClickListener(null);
    view2131689995 = null;
  }
}

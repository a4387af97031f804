/*
 * Binds ShoppingBeanDetailsActivity to its layout. A Banner, three TextViews, a StickyNavLayout, a
 * ViewPager and a TabLayout are stored in the activity's fields, and four views send clicks to
 * OnClick. All lookups run in one pass in the constructor, so one missing or mistyped view aborts
 * the whole binding. unbind nulls the seven fields, then detaches the four listeners, and may run
 * once.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.StickyNavLayout;
import com.youth.banner.Banner;

public class ShoppingBeanDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingBeanDetailsActivity target;

  private View viewcommon_back;
  private View viewcommon_share;
  private View viewshop_details_fw_liner;
  private View viewshopping_bean_details_ljdh;

  @UiThread
  public ShoppingBeanDetailsActivity_ViewBinding(ShoppingBeanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBeanDetailsActivity_ViewBinding(final ShoppingBeanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout must declare a Banner under shop_bean_details_banner, or the typed lookup throws.
    target.shop_bean_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_bean_details_banner, "field 'shop_bean_details_banner'", Banner.class);
    target.shop_bean_details_name = Utils.findRequiredViewAsType(source, R.id.shop_bean_details_name, "field 'shop_bean_details_name'", TextView.class);
    target.shop_bean_details_gwd = Utils.findRequiredViewAsType(source, R.id.shop_bean_details_gwd, "field 'shop_bean_details_gwd'", TextView.class);
    target.shop_bean_details_kc = Utils.findRequiredViewAsType(source, R.id.shop_bean_details_kc, "field 'shop_bean_details_kc'", TextView.class);
    // mStickyNavLayout, id_stickynavlayout_viewpager and mTabLayout are bound independently; any
    // link between the pager and the tabs has to be made by the activity.
    target.mStickyNavLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNavLayout, "field 'mStickyNavLayout'", StickyNavLayout.class);
    target.id_stickynavlayout_viewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'id_stickynavlayout_viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    // Shared-looking ids such as common_back are found the same way as the screen-specific ones,
    // anywhere under source.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnClick'");
    viewcommon_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_share, "method 'OnClick'");
    viewcommon_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_fw_liner, "method 'OnClick'");
    viewshop_details_fw_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Like the three views above, this view reports to the same OnClick, so the activity separates
    // all four by the view it receives.
    view = Utils.findRequiredView(source, R.id.shopping_bean_details_ljdh, "method 'OnClick'");
    viewshopping_bean_details_ljdh = view;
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
    ShoppingBeanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else makes a second unbind call throw instead of
    // clearing already-null fields.
    this.target = null;

    // Clearing the Banner field only drops the activity's reference; unbind calls nothing on the
    // banner itself.
    target.shop_bean_details_banner = null;
    target.shop_bean_details_name = null;
    target.shop_bean_details_gwd = null;
    target.shop_bean_details_kc = null;
    target.mStickyNavLayout = null;
    target.id_stickynavlayout_viewpager = null;
    target.mTabLayout = null;

    // Each of the four listeners captured target, so detaching them keeps the views from holding
    // the activity.
    viewcommon_back.setOnClickListener(null);
    viewcommon_back = null;
    viewcommon_share.setOnClickListener(null);
    viewcommon_share = null;
    viewshop_details_fw_liner.setOnClickListener(null);
    viewshop_details_fw_liner = null;
    viewshopping_bean_details_ljdh.setOnClickListener(null);
    viewshopping_bean_details_ljdh = null;
  }
}

/*
 * Attaches TabHomePageFragment's views. Seven fields receive the banner, marquee, shortcut grid,
 * three section images and the goods list, and nine views send taps to the fragment's single
 * OnClick. The three section ImageViews are both fields and click sources. unbind may run once; it
 * nulls every field and removes each listener so the fragment keeps no views of a discarded
 * layout.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.XMarqueeView;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.ListViewScroll;
import com.youth.banner.Banner;

public class TabHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private TabHomePageFragment target;

  /**
   * Each of these keeps a clicked view so that unbind can detach its listener; the last three
   * point at the same views as the fragment's section image fields.
   */
  private View viewhomepage_search;
  private View viewhomepage_message;
  private View viewhomepage_wdqb;
  private View viewhomepage_ewm;
  private View viewhomepage_xjqzf;
  private View viewhomepage_ljf;
  private View viewhomepage_new_products;
  private View viewhomepage_hote_zone;
  private View viewhomepage_buy_products;

  /**
   * This is the only constructor: a fragment has no window of its own, so the caller passes the
   * root view it inflated, and every id must lie inside it.
   */
  @UiThread
  public TabHomePageFragment_ViewBinding(final TabHomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, so a layout change that drops or retypes a view fails here rather than later.
    target.act_banner_banner = Utils.findRequiredViewAsType(source, R.id.act_banner_banner, "field 'act_banner_banner'", Banner.class);
    // These ids must be declared in the layout with exactly these custom widget classes,
    // XMarqueeView, GridViewScroll and ListViewScroll, or the cast check throws.
    target.homepage_upview = Utils.findRequiredViewAsType(source, R.id.homepage_upview, "field 'homepage_upview'", XMarqueeView.class);
    target.homepage_grid = Utils.findRequiredViewAsType(source, R.id.homepage_grid, "field 'homepage_grid'", GridViewScroll.class);
    target.homepage_new_products = Utils.findRequiredViewAsType(source, R.id.homepage_new_products, "field 'homepage_new_products'", ImageView.class);
    target.homepage_hote_zone = Utils.findRequiredViewAsType(source, R.id.homepage_hote_zone, "field 'homepage_hote_zone'", ImageView.class);
    target.homepage_buy_products = Utils.findRequiredViewAsType(source, R.id.homepage_buy_products, "field 'homepage_buy_products'", ImageView.class);
    target.homepage_commodity_list = Utils.findRequiredViewAsType(source, R.id.homepage_commodity_list, "field 'homepage_commodity_list'", ListViewScroll.class);
    // From here on, each clickable view is fetched, stored for unbind and given a debouncing
    // listener. All nine forward to the same OnClick, which has to branch on the view's id.
    view = Utils.findRequiredView(source, R.id.homepage_search, "method 'OnClick'");
    viewhomepage_search = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a rapid double tap normally calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_message, "method 'OnClick'");
    viewhomepage_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_wdqb, "method 'OnClick'");
    viewhomepage_wdqb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_ewm, "method 'OnClick'");
    viewhomepage_ewm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_xjqzf, "method 'OnClick'");
    viewhomepage_xjqzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_ljf, "method 'OnClick'");
    viewhomepage_ljf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // homepage_new_products was already bound as a field above; looking it up again returns the
    // same view, which now also gets a listener.
    view = Utils.findRequiredView(source, R.id.homepage_new_products, "method 'OnClick'");
    viewhomepage_new_products = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_hote_zone, "method 'OnClick'");
    viewhomepage_hote_zone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_buy_products, "method 'OnClick'");
    viewhomepage_buy_products = view;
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
    TabHomePageFragment target = this.target;
    // A second unbind throws instead of passing silently, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means code touching them after unbind sees null rather than a view of a
    // discarded layout.
    target.act_banner_banner = null;
    target.homepage_upview = null;
    target.homepage_grid = null;
    target.homepage_new_products = null;
    target.homepage_hote_zone = null;
    target.homepage_buy_products = null;
    target.homepage_commodity_list = null;

    // Each anonymous listener holds target, so removing it breaks the path from the view back to
    // the fragment.
    viewhomepage_search.setOnClickListener(null);
    viewhomepage_search = null;
    viewhomepage_message.setOnClickListener(null);
    viewhomepage_message = null;
    viewhomepage_wdqb.setOnClickListener(null);
    viewhomepage_wdqb = null;
    viewhomepage_ewm.setOnClickListener(null);
    viewhomepage_ewm = null;
    viewhomepage_xjqzf.setOnClickListener(null);
    viewhomepage_xjqzf = null;
    viewhomepage_ljf.setOnClickListener(null);
    viewhomepage_ljf = null;
    viewhomepage_new_products.setOnClickListener(null);
    viewhomepage_new_products = null;
    viewhomepage_hote_zone.setOnClickListener(null);
    viewhomepage_hote_zone = null;
    viewhomepage_buy_products.setOnClickListener(null);
    viewhomepage_buy_products = null;
  }
}

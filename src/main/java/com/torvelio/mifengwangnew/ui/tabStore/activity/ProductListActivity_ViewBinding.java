/*
 * Binds ProductListActivity to its layout. Five views go into the activity's fields, and five
 * clickable views all forward to a single OnClick: title_bar_back, product_list_search_rel and the
 * three product_list_*_liner views. unbind nulls those fields, removes the listeners and forgets
 * the views, and it may run only once.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.mifengwangnew.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * These five fields keep the clickable views only so that unbind can remove their listeners. The
   * activity itself never receives them.
   */
  private View viewtitle_bar_back;
  private View viewproduct_list_search_rel;
  private View viewproduct_list_zhpx_liner;
  private View viewproduct_list_xlyx_liner;
  private View viewproduct_list_jgpx_liner;

  /**
   * Delegates with the window's decor view as root, which means setContentView must already have
   * run when this is constructed.
   */
  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // The jgpx up and down images and the three text views are assigned before any listener is
    // attached. A missing id, or a view of the wrong class, throws IllegalStateException here and
    // names the field.
    target.product_list_jgpx_up_img = Utils.findRequiredViewAsType(source, R.id.product_list_jgpx_up_img, "field 'product_list_jgpx_up_img'", ImageView.class);
    target.product_list_jgpx_down_img = Utils.findRequiredViewAsType(source, R.id.product_list_jgpx_down_img, "field 'product_list_jgpx_down_img'", ImageView.class);
    target.product_list_zhpx_text = Utils.findRequiredViewAsType(source, R.id.product_list_zhpx_text, "field 'product_list_zhpx_text'", TextView.class);
    target.product_list_xlyx_text = Utils.findRequiredViewAsType(source, R.id.product_list_xlyx_text, "field 'product_list_xlyx_text'", TextView.class);
    target.product_list_jgpx_text = Utils.findRequiredViewAsType(source, R.id.product_list_jgpx_text, "field 'product_list_jgpx_text'", TextView.class);
    // Every listener below calls the same OnClick, so OnClick tells the five views apart by the id
    // of p0. The debouncing listener drops a further click that arrives before the main thread
    // finishes the pass handling the previous one.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'OnClick'");
    viewtitle_bar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_search_rel, "method 'OnClick'");
    viewproduct_list_search_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_zhpx_liner, "method 'OnClick'");
    viewproduct_list_zhpx_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_xlyx_liner, "method 'OnClick'");
    viewproduct_list_xlyx_liner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_jgpx_liner, "method 'OnClick'");
    viewproduct_list_jgpx_liner = view;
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
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind throws NullPointerException.
    target.product_list_jgpx_up_img = null;
    target.product_list_jgpx_down_img = null;
    target.product_list_zhpx_text = null;
    target.product_list_xlyx_text = null;
    target.product_list_jgpx_text = null;

    // Removing each listener releases the anonymous listener's hold on the activity before the
    // view reference is dropped.
    viewtitle_bar_back.setOnClickListener(null);
    viewtitle_bar_back = null;
    viewproduct_list_search_rel.setOnClickListener(null);
    viewproduct_list_search_rel = null;
    viewproduct_list_zhpx_liner.setOnClickListener(null);
    viewproduct_list_zhpx_liner = null;
    viewproduct_list_xlyx_liner.setOnClickListener(null);
    viewproduct_list_xlyx_liner = null;
    viewproduct_list_jgpx_liner.setOnClickListener(null);
    viewproduct_list_jgpx_liner = null;
  }
}

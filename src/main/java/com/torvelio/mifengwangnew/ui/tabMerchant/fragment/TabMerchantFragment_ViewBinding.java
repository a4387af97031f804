package com.torvelio.mifengwangnew.ui.tabMerchant.fragment;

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

public class TabMerchantFragment_ViewBinding implements Unbinder {
  private TabMerchantFragment target;

  private View viewtv_merchant_address;
  private View viewmerchant_search_rel;

  @UiThread
  public TabMerchantFragment_ViewBinding(final TabMerchantFragment target, View source) {
    this.target = target;

    View view;
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_address, "method 'onViewClick'");
    viewtv_merchant_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_search_rel, "method 'onViewClick'");
    viewmerchant_search_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantAddress = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewtv_merchant_address.setOnClickListener(null);
    viewtv_merchant_address = null;
    viewmerchant_search_rel.setOnClickListener(null);
    viewmerchant_search_rel = null;
  }
}

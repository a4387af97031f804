/*
 * Shows the user's orders as five tabbed pages, each an OrderQBFragment built with its own filter
 * argument. requestData builds the fragment list, the titles and the pager adapter, then selects a
 * starting page from the optional "status" extra. onRestart asks the visible page to reload when
 * it implements OnRefreshCallback. The fragment list index and the pager position are the same
 * number, so both methods depend on the order in which the pages are added.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.OrderQBFragment;
import com.torvelio.mifengwangnew.widget.OnRefreshCallback;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//我的订单
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.order_sliding_tabs)
    SlidingTabLayout tabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager viewPager;
    /**
     * Titles are given in the same order as list_fragment; the adapter pairs them by index.
     */
    String[] mTieles;
    List<Fragment> list_fragment;
    BaseFragmentPagerAdapter mAdapter;
    String status;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_order;
    }

    @Override
    public void initView() {
        setTitleBar("我的订单");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Guards against onRestart running before requestData has built the list.
        if (StringUtil.isListNotEmpty(list_fragment)) {
            int currentItem = viewPager.getCurrentItem();
            // Valid because the adapter was built from this same list, so pager position n is list
            // element n.
            Fragment fragment = list_fragment.get(currentItem);
            if (fragment instanceof OnRefreshCallback) {
                OnRefreshCallback callback = (OnRefreshCallback) fragment;
                callback.onRefresh();
            }
        }
    }

    @Override
    public void requestData() {
        list_fragment = new ArrayList<>();
        // The first page passes null; the later pages pass the strings shown, which differ from
        // their pager positions.
        list_fragment.add(OrderQBFragment.newInstance(null));
        list_fragment.add(OrderQBFragment.newInstance("0"));
        list_fragment.add(OrderQBFragment.newInstance("1"));
        list_fragment.add(OrderQBFragment.newInstance("4"));
        list_fragment.add(OrderQBFragment.newInstance("2"));
        mTieles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTieles, list_fragment);
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            status = bundle.getString("status");
            int tab;
            // A null status is mapped to "" because switching on a null String throws
            // NullPointerException; "" then falls to the default case.
            switch (status == null ? "" : status) {
                case "1":
                    tab = 0;
                    break;
                case "2":
                    tab = 1;
                    break;
                case "3":
                    tab = 2;
                    break;
                case "4":
                    tab = 3;
                    break;
                default:
                    tab = -1;
                    break;
            }
            // Each tab value selects the page one higher. For example, status "3" gives tab 2,
            // which selects item 3, the page titled 待收货. When tab is -1 no case matches, and the
            // pager stays on page 0 (全部).
            switch (tab) {
                case 0:
                    viewPager.setCurrentItem(1);
                    break;
                case 1:
                    viewPager.setCurrentItem(2);
                    break;
                case 2:
                    viewPager.setCurrentItem(3);
                    break;
                case 3:
                    viewPager.setCurrentItem(4);
                    break;
            }
        }
    }
}

/*
 * Shows the exchange records in three tabbed pages, each a ShoppingBeanChangeQBFrgment created
 * with a different argument: null, "1" or "4". The tab titles pair with the fragments by index
 * through BaseFragmentPagerAdapter, and TabLayout follows the ViewPager. When the user returns to
 * the screen, the visible page is asked to refresh if it implements OnRefreshCallback.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.ShoppingBeanChangeQBFrgment;
import com.torvelio.mifengwangnew.widget.OnRefreshCallback;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物卷兑换记录列表
 */
public class ShoppingBeanChangeActivity extends BaseActivity {
    /**
     * Its order must match mTieles, because index i of each makes up one tab.
     */
    List<Fragment> list_fragment;
    BaseFragmentPagerAdapter mAdapter;
    @BindView(R.id.change_sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.change_viewpager)
    public ViewPager viewPager;

    String[] mTieles;//tab标题

    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_bean_change;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used here, and requestData below does nothing.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("我的兑换");

        list_fragment = new ArrayList<>();
        list_fragment.add(ShoppingBeanChangeQBFrgment.newInstance(null));
        list_fragment.add(ShoppingBeanChangeQBFrgment.newInstance("1"));
        list_fragment.add(ShoppingBeanChangeQBFrgment.newInstance("4"));
        mTieles = new String[]{"全部", "未配送", "已配送"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTieles, list_fragment);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(mAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // list_fragment is filled in initView; the check avoids indexing a null or empty list.
        if (StringUtil.isListNotEmpty(list_fragment)) {
            // Only the page on screen is refreshed, and the neighbouring pages are left as they
            // are.
            int item = viewPager.getCurrentItem();
            Fragment fragment = list_fragment.get(item);
            if (fragment instanceof OnRefreshCallback) {
                OnRefreshCallback onRefreshCallback = (OnRefreshCallback) fragment;
                onRefreshCallback.onRefresh();
            }

        }
    }

    @Override
    public void requestData() {

    }
}

/*
 * Collection screen with no presenter and no data request of its own. It places a goods-collection
 * fragment and a shop-collection fragment in a ViewPager and links the pager to a TabLayout, so
 * tapping a tab and swiping between pages stay in step.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.MyCollectionMerchandiseFragemnt;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.MyCollectionStoreFragemnt;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.my_collection_vp)
    ViewPager my_collection_vp;

    List<Fragment> mFragments;
    BaseFragmentPagerAdapter mAdapter;
    String[] mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_collection;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("我的收藏");
        setViewPager();
    }

    @Override
    public void requestData() {

    }

    private void setViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new MyCollectionMerchandiseFragemnt());//商品收藏
        mFragments.add(new MyCollectionStoreFragemnt());//商铺收藏
        // The title order must match the order of mFragments: index 0 is goods and index 1 is
        // shops.
        mTitles = new String[]{"商品收藏", "商铺收藏"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        my_collection_vp.setOffscreenPageLimit(1);
        my_collection_vp.setAdapter(mAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are built from the adapter's page titles, which the adapter receives as
        // mTitles, and then follow the pager's current page.
        mTabLayout.setupWithViewPager(my_collection_vp);
    }
}

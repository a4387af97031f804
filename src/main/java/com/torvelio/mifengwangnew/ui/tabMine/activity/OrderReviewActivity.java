/*
 * Shows an order-review screen with four tabs. Each tab is an OrderReviewQbFragment created with a
 * status argument from "1" to "4", paged by a ViewPager and linked to the sliding tab strip.
 * initView copies the id and pay_pwd extras into static fields before building the pager, so other
 * code can read them through getId() and pay_pwd without holding this activity. setTabs replaces
 * the "(0)" placeholder counts in the titles once real counts are available.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.OrderReviewQbFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单审核
 */
public class OrderReviewActivity extends BaseActivity {
    /**
     * Static, so it holds the value from the most recent initView. It stays 0 when the Intent has
     * no extras, and getInt also gives 0 when the key is absent.
     */
    public static int pay_pwd;
    private static String id;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    String[] mTitles;
    BaseFragmentPagerAdapter mAdapter;
    List<Fragment> mFragments;
    @BindView(R.id.order_review_vp)
    ViewPager order_review_vp;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_review;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("订单审核");

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            id = mBundle.getString("id");//编号Id
            pay_pwd = mBundle.getInt("pay_pwd");//密码
        }
        setViewPager();
    }

    @Override
    public void requestData() {

    }


    /**
     * Fragment order must match mTitles, because the adapter and setTabs both pair them by
     * position: index 0 is "1" with "全部", index 3 is "4" with "已拒绝".
     */
    private void setViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(OrderReviewQbFragment.newInstance("1"));
        mFragments.add(OrderReviewQbFragment.newInstance("2"));
        mFragments.add(OrderReviewQbFragment.newInstance("3"));
        mFragments.add(OrderReviewQbFragment.newInstance("4"));

        mTitles = new String[]{"全部(0)", "待审核(0)", "已同意(0)", "已拒绝(0)"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // Keeps one page on each side of the current one alive, so switching to a neighbouring tab
        // does not recreate its fragment.
        order_review_vp.setOffscreenPageLimit(1);
        order_review_vp.setAdapter(mAdapter);
        mTabLayout.setViewPager(order_review_vp);

    }

    public static String getId() {
        return id;
    }


    public void setTabs(String t1, String t2, String t3, String t4) {
        // Skips the update when the tab strip is not bound. Otherwise titles are rewritten by
        // position 0 to 3, so setTabs("5", "2", "2", "1") shows "全部(5)", "待审核(2)", "已同意(2)",
        // "已拒绝(1)".
        if (mTabLayout != null) {
            mTabLayout.getTitleView(0).setText("全部(" + t1 + ")");
            mTabLayout.getTitleView(1).setText("待审核(" + t2 + ")");
            mTabLayout.getTitleView(2).setText("已同意(" + t3 + ")");
            mTabLayout.getTitleView(3).setText("已拒绝(" + t4 + ")");
        }
    }
}

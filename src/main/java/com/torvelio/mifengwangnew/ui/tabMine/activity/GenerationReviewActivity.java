/*
 * Hosts four review-list fragments in a ViewPager under a fixed-mode TabLayout, with tabs titled
 * all, pending review, approved and rejected. setViewPager, called from initView, builds the
 * fragments and titles, wires the pager to the tabs and keeps a handle to each of the four tabs.
 * The activity has no presenter, and its requestData does nothing.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.GenerationReviewDshFragment;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.GenerationReviewQbFragment;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.GenerationReviewYjjFragment;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.GenerationReviewYtyFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GenerationReviewActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    private TabLayout.Tab tab1;
    private TabLayout.Tab tab2;
    private TabLayout.Tab tab3;
    private TabLayout.Tab tab4;

    @BindView(R.id.order_review_vp)
    ViewPager order_review_vp;

    BaseFragmentPagerAdapter mAdapter;
    List<Fragment> mFragments;
    String[] mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.act_generation_review;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter for this screen; the base class receives null.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("区代审核");
        setViewPager();
    }

    @Override
    public void requestData() {

    }

    String rejected;
    String have_agreed;
    String to_be_audited;
    String whole;

    /**
     * tablayout+viewpager+fragment
     */
    private void setViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new GenerationReviewQbFragment());
        mFragments.add(new GenerationReviewDshFragment());
        mFragments.add(new GenerationReviewYtyFragment());
        mFragments.add(new GenerationReviewYjjFragment());
        // Titles pair with fragments by index, so both must stay in the same order; each title
        // starts with a count of 0 in parentheses.
        mTitles = new String[]{"全部(0)", "待审核(0)", "已同意(0)", "已拒绝(0)"};
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // Keeps one page on each side of the current one alive, so a neighbouring fragment is
        // built before it is shown.
        order_review_vp.setOffscreenPageLimit(1);
        order_review_vp.setAdapter(mAdapter);
        //设置TabLayout的模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates one tab per adapter page using the adapter's titles, so the getTabAt calls below
        // depend on this running first and on there being four pages.
        mTabLayout.setupWithViewPager(order_review_vp);

        tab1 = mTabLayout.getTabAt(0);
        tab2 = mTabLayout.getTabAt(1);
        tab3 = mTabLayout.getTabAt(2);
        tab4 = mTabLayout.getTabAt(3);
    }
}

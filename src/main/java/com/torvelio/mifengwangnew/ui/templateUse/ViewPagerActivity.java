/*
 * Shows two tabs over a ViewPager, each page a separate ViewPagerFragment instance. The adapter
 * pairs titles[i] with mFragments.get(i), so both must keep the same length and order. The
 * TabLayout is wired last, after the pager has its adapter.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_viewpager;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("ViewPager取消预加载");
        String[] titles = {"取消预", "预加载"};
        mFragments = new ArrayList<>();
        mFragments.add(new ViewPagerFragment());
        mFragments.add(new ViewPagerFragment());
        // Uses the Activity's support fragment manager, so the two page fragments belong to this
        // Activity.
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, mFragments);
        mViewPager.setAdapter(mAdapter);
        // MODE_FIXED splits the bar width evenly between the two tabs.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Builds its tabs from the adapter's page titles, so it must run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void requestData() {

    }
}

/*
 * Backs a ViewPager with a list of Fragments owned by the caller, so page i shows list element i.
 */
package com.torvelio.mifengwangnew.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页卡适配器：按列表顺序给 ViewPager 提供 Fragment（标签文字由调用者自己设置）
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * This is the caller's list itself, not a copy, so later changes to it change what the pager
     * sees.
     */
    private List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0..size-1 throws from List.get, and the pager asks only for positions
        // below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}

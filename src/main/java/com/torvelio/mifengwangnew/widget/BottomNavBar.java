/*
 * A horizontal strip of tabs kept in step with a NoScrollViewPager. addTab appends a fragment, its
 * TabParam and an inflated tab view to three parallel lists, so one index names the same page
 * everywhere. Tab taps go through setCurrentItem, which checks the range and asks the listener
 * before moving the pager. Swipes reach showSelected through the pager's page-change callback and
 * skip the listener. showSelected is the single place that paints icons, text colours and selected
 * state.
 */
package com.torvelio.mifengwangnew.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.adapter.FragmentAdapter;
import com.yang.base.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：一排页卡(图标在上、文字在下)，和一个 ViewPager 联动。
 * 用法：setTextColor → addTab(按顺序) → setViewPager；点页卡时先问 OnSelectTabListener，返回 false 就停在当前页卡。
 */
public class BottomNavBar extends LinearLayout {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TabParam> mParams = new ArrayList<>();
    private final List<View> mTabViews = new ArrayList<>();
    private int mNormalColor;
    private int mSelectedColor;
    private NoScrollViewPager mViewPager;
    private OnSelectTabListener mListener;
    /**
     * -1 means no tab is selected yet, so tabs added before setViewPager are all drawn in the
     * normal state.
     */
    private int mCurrent = -1;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mNormalColor = ContextCompat.getColor(context, R.color.widget_bottom_nav_text_normal);
        mSelectedColor = ContextCompat.getColor(context, R.color.widget_bottom_nav_text_selected);
    }

    /**
     * 页卡文字颜色(颜色资源 id)：未选中、选中
     */
    public void setTextColor(int normalColorRes, int selectedColorRes) {
        mNormalColor = ContextCompat.getColor(getContext(), normalColorRes);
        mSelectedColor = ContextCompat.getColor(getContext(), selectedColorRes);
        // Repaints at once, so new colours show on tabs that already exist.
        showSelected(mCurrent);
    }

    /**
     * 加一个页卡，下标按加入的顺序从 0 起
     */
    public void addTab(Fragment fragment, TabParam param) {
        // The index is taken before the add, so the click listener captures this tab's position:
        // the first tab gets 0 and the third gets 2.
        final int index = mFragments.size();
        mFragments.add(fragment);
        mParams.add(param);
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.widget_bottom_nav_item, this, false);
        ((TextView) tab.findViewById(R.id.widget_bottom_nav_title)).setText(param.title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTabViews.add(tab);
        showSelected(mCurrent);
    }

    /**
     * 把加入的 Fragment 装到 viewPager 上，显示第 0 个页卡(不问监听)。
     *
     * @param canScroll false 时不能用手指左右滑动翻页，只能点页卡
     */
    public void setViewPager(FragmentManager fm, NoScrollViewPager viewPager, boolean canScroll, OnSelectTabListener listener) {
        mViewPager = viewPager;
        mListener = listener;
        viewPager.setNoScroll(!canScroll);
        viewPager.setAdapter(new FragmentAdapter(fm, mFragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        // Jumps without animation. showSelected is also called directly, because a pager already
        // on page 0 may report no page change.
        viewPager.setCurrentItem(0, false);
        showSelected(0);
    }

    /**
     * 切换到第 index 个页卡；监听返回 false 时不切换
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= mFragments.size()) {
            return;
        }
        // A veto leaves both the pager and the tab highlight untouched.
        if (mListener != null && !mListener.isSelectTab(index)) {
            return;
        }
        // Before setViewPager, only the highlight moves. Once the pager moves, its onPageSelected
        // also calls showSelected, which repaints the same state again.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, false);
        }
        showSelected(index);
    }

    private void showSelected(int index) {
        mCurrent = index;
        for (int i = 0; i < mTabViews.size(); i++) {
            View tab = mTabViews.get(i);
            TabParam param = mParams.get(i);
            // An index of -1, or one out of range, matches no tab, so every tab is drawn normal.
            boolean selected = i == index;
            tab.setSelected(selected);
            ((ImageView) tab.findViewById(R.id.widget_bottom_nav_icon)).setImageResource(selected ? param.selectedIconRes : param.normalIconRes);
            ((TextView) tab.findViewById(R.id.widget_bottom_nav_title)).setTextColor(selected ? mSelectedColor : mNormalColor);
        }
    }

    /**
     * 页卡的文字和两种状态的图标
     */
    public static class TabParam {
        public String title;
        public int normalIconRes;
        public int selectedIconRes;

        public TabParam(String title, int normalIconRes, int selectedIconRes) {
            this.title = title;
            this.normalIconRes = normalIconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }

    public interface OnSelectTabListener {
        /**
         * @return true 切换到这个页卡，false 留在当前页卡
         */
        boolean isSelectTab(int selectTab);
    }
}

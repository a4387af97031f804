/*
 * Shows flash-sale time slots as a horizontal tab strip above a ViewPager holding one
 * SeckillFragment per slot. requestData asks the presenter for the slots, and sec_time_list
 * replaces the tab data and rebuilds the pager; a PushBean on EventBus repeats that request. The
 * tab adapter's current position is the shared state: tapping a tab moves the pager, and swiping
 * the pager moves the highlight. Each path calls notifyDataSetChanged so the rows redraw with the
 * highlight styling. initView must run before any response, since it creates the adapter that
 * sec_time_list fills.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.PushBean;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.fragment.SeckillFragment;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SeckillAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.SeckillAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时秒杀
 */
@BindEventBus
public class SeckillActivity extends BaseActivity<SeckillAPresenter> implements SeckillAConTract.View {


    @BindView(R.id.seckill_vp)
    ViewPager seckill_vp;
    @BindView(R.id.seckill_rc)
    RecyclerView seckill_rc;

    /**
     * Holds the slot list and, through getCurPosition, which slot is highlighted. setViewPager
     * reads its data to build the fragments.
     */
    private CommonAdapter<SeckillABean.SecTitleBean> commonAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_seckill;
    }

    @Override
    public SeckillAPresenter initPresenter() {
        return new SeckillAPresenter(this);
    }

    @Override
    public void initView() {
        commonAdapter = new CommonAdapter<SeckillABean.SecTitleBean>(this, R.layout.act_seckill_grid_item) {
            @Override
            protected void convert(ViewHolder mHolder, SeckillABean.SecTitleBean item, int position) {
                // The slot's name field is treated as a timestamp and shown in HH:mm form.
                mHolder.setText(R.id.seckill_grid_item_time, DateUtil.timeStamp2Strtime(item.getName(), "HH:mm"));
                // Status 1, 2 and 3 get the labels for upcoming, running and ended. Any other
                // status leaves the label text unchanged.
                switch (item.getStatus()) {
                    case 1:
                        mHolder.setText(R.id.seckill_grid_item_name, "即将开始");
                        break;
                    case 2:
                        mHolder.setText(R.id.seckill_grid_item_name, "抢购中");
                        break;
                    case 3:
                        mHolder.setText(R.id.seckill_grid_item_name, "已结束");
                        break;
                }
                LinearLayout flash_grid_item_liner = mHolder.getView(R.id.seckill_grid_item_liner);
                TextView flash_grid_item_time = mHolder.getView(R.id.seckill_grid_item_time);
                TextView flash_grid_item_name = mHolder.getView(R.id.seckill_grid_item_name);
                //获取当前点击的position  调整背景颜色
                if (commonAdapter.getCurPosition() == position) {
                    flash_grid_item_liner.setBackgroundColor(Color.parseColor("#FF3C32"));

                    flash_grid_item_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    flash_grid_item_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    flash_grid_item_liner.setBackgroundColor(Color.parseColor("#3C3A3A"));

                    flash_grid_item_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    flash_grid_item_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }
        };
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        seckill_rc.setLayoutManager(ms);
        seckill_rc.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // setCurrentItem also fires onPageSelected when the page changes, and that
                // listener sets the same position again.
                seckill_vp.setCurrentItem(position);//viewPager切换item
                commonAdapter.setCurPosition(position);//记录当前position
                commonAdapter.notifyDataSetChanged();
            }
        });
        initEvent();
    }

    private void setViewPager() {
        // One fragment is built per slot in tab order, so tab index and page index match. Each
        // fragment gets the slot's status under "name", plus its time and id, and the pager gets a
        // new adapter each time, replacing earlier fragments.
        String[] mTitles = {};
        mydata = new ArrayList<>();
        for (int i = 0; i < commonAdapter.getItemCount(); i++) {
            Fragment fragment = new SeckillFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("name", commonAdapter.getDataByPosition(i).getStatus());
            bundle.putInt("time", commonAdapter.getDataByPosition(i).getTime());
            bundle.putString("id", commonAdapter.getDataByPosition(i).getId());
            fragment.setArguments(bundle);
            mydata.add(fragment);
        }

        seckill_vp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mydata));

    }

    List<Fragment> mydata;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsliding(PushBean bean) {
        // Any PushBean posted on the bus reloads the slots on the main thread, which clears and
        // rebuilds both tabs and pages.
        requestData();
    }

    private void initEvent() {
        seckill_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the tab highlight on the visible page.
                commonAdapter.setCurPosition(position);
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void requestData() {
        Map<String, String> mMap3 = new HashMap<>();
        // No parameters are sent; the map stays empty.
        getPresenter().sec_time_list("30023", mMap3);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void sec_time_list(SeckillABean bean) {
        // A non-empty list replaces the tabs and then rebuilds the pager, in that order so
        // setViewPager counts the new slots. An empty list only shows a toast and keeps the
        // previous tabs and pages.
        if (!StringUtil.isListEmpty(bean.getSec_title())) {
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getSec_title());
            setViewPager();
        } else {
            showToast("亲，还没有秒杀活动呢");
        }

    }
}

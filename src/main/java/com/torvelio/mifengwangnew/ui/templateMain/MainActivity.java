/*
 * Hosts the app's five bottom tabs: BottomNavBar gets five fragments in a fixed order (indices 0
 * to 4) and drives the NoScrollViewPager. Its selection callback restyles the system bars for each
 * tab and, for indices 3 and 4, sends a logged-out user to LoginActivity instead. Other screens
 * ask for a tab by setting the static cat before this activity resumes; onResume applies it and
 * clears it. An EventBus string message returns to the first tab, two back presses within 2
 * seconds exit the app, and UMShareAPI gets activity results and is released on destroy.
 */
package com.torvelio.mifengwangnew.ui.templateMain;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.fragment.TabHomePageFragment;
import com.torvelio.mifengwangnew.ui.tabMerchant.fragment.TabMerchantFragment;
import com.torvelio.mifengwangnew.ui.tabMine.fragment.TabMineFragment;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.fragment.TabShoppingCartFragment;
import com.torvelio.mifengwangnew.ui.tabStore.fragment.TabStoreFragment;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.torvelio.mifengwangnew.ui.templateMain.contract.MainContract;
import com.torvelio.mifengwangnew.ui.templateMain.presenter.MainPresenter;
import com.torvelio.mifengwangnew.widget.BottomNavBar;
import com.torvelio.mifengwangnew.widget.UserBiz;
import com.umeng.socialize.UMShareAPI;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 介绍:主页面
 */
@BindEventBus
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {
    /**
     * 在onResume中待切换的标签页:
     * 0 - 不处理
     * 1 - 切换到购物车标签页（索引3）
     * 2 - 切换到首页标签页（索引0）
     * 3 - 切换到商城标签页（索引1）
     */
    public static int cat = 0;

    /**
     * Bottom tab bar; it owns the tab fragments and switches pages in act_main_vp once
     * setViewPager links them.
     */
    @BindView(R.id.act_main_bnb) BottomNavBar act_main_bnb;
    /**
     * Page container for the tab fragments, attached to the bar in initView.
     */
    @BindView(R.id.act_main_vp) public NoScrollViewPager act_main_vp;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always far more than 2000 ms later and only shows the toast.
     */
    private long mSaveTime;
    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public MainPresenter initPresenter() {
        // The presenter is built with this activity as its view.
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        disableSwipeBack();

        act_main_bnb.setTextColor(R.color.gray1, R.color.theme_color);
        // Tabs are added in this order, and the order sets the indices used by the switch below
        // and by cat: 0 home, 1 store, 2 merchant, 3 shopping cart, 4 mine.
        act_main_bnb.addTab(new TabHomePageFragment(), new BottomNavBar.TabParam("首页", R.mipmap.tab_homepage_normal, R.mipmap.tab_homepage_selected));
        act_main_bnb.addTab(new TabStoreFragment(), new BottomNavBar.TabParam("商城", R.mipmap.tab_store_nromal, R.mipmap.tab_store_selected));
        act_main_bnb.addTab(new TabMerchantFragment(), new BottomNavBar.TabParam("商家", R.mipmap.tab_merchant_normal, R.mipmap.tab_merchant_selected));
        act_main_bnb.addTab(new TabShoppingCartFragment(), new BottomNavBar.TabParam("购物车", R.mipmap.tab_shopping_cart_normal, R.mipmap.tab_shopping_cart_selected));
        act_main_bnb.addTab(new TabMineFragment(), new BottomNavBar.TabParam("我的", R.mipmap.tab_mine_normal, R.mipmap.tab_mine_selected));
        // Tab 0 is shown first, so the bars get the same style as case 0 here; every restyle
        // starts with reset() so settings from a previous tab don't carry over, and runs only on
        // KitKat or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImmersionBar.reset();
            mImmersionBar.navigationBarColor(R.color.white);
            mImmersionBar.init();
        }
        //切换页卡
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, false, new BottomNavBar.OnSelectTabListener() {
            @Override
            public boolean isSelectTab(int selectTab) {
                // The boolean goes back to BottomNavBar. Indices 3 and 4 return false when the
                // user is logged out, after LoginActivity is opened; every other path logs the
                // index and returns true.
                switch (selectTab) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mImmersionBar.reset();
                            mImmersionBar.navigationBarColor(R.color.white);
                            mImmersionBar.init();
                        }
                        break;

                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mImmersionBar.reset();
                            // Cases 1 to 4 add a dark status bar font; case 0 keeps only the white
                            // navigation bar.
                            mImmersionBar.statusBarDarkFont(true, 0.2f);
                            mImmersionBar.navigationBarColor(R.color.white);
                            mImmersionBar.init();
                        }
                        break;
                    case 2:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mImmersionBar.reset();
                            mImmersionBar.statusBarDarkFont(true, 0.2f);
                            mImmersionBar.navigationBarColor(R.color.white);
                            mImmersionBar.init();
                        }
                        break;
                    case 3:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mImmersionBar.reset();
                            mImmersionBar.statusBarDarkFont(true, 0.2f);
                            mImmersionBar.navigationBarColor(R.color.white);
                            mImmersionBar.init();
                        }
                        //判断是否登录
                        if (!UserBiz.getLoginState()) {
                            //去登录
                            Bundle bundle = new Bundle();
                            bundle.putString("login_status", "主页面跳转");
                            gotoActivity(LoginActivity.class, bundle);
                            return false;
                        }
                        break;
                    case 4:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mImmersionBar.reset();
                            mImmersionBar.statusBarDarkFont(true, 0.2f);
                            mImmersionBar.navigationBarColor(R.color.white);
                            mImmersionBar.init();
                        }
                        //判断是否登录
                        if (!UserBiz.getLoginState()) {
                            //去登录
                            Bundle bundle = new Bundle();
                            bundle.putString("login_status", "主页面跳转");
                            gotoActivity(LoginActivity.class, bundle);
                            return false;
                        }
                        break;
                }
                LogUtil.eSuper("选中下标: " + selectTab);
                return true;
            }
        });

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press counts; repeats from a held key fall through to the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later
            // and exits; a press at 12500 ms instead would show the toast again and restart the
            // window.
            if ((currentTime - mSaveTime) > 2000) {
                mSaveTime = currentTime;
                showToast("双击退出程序");
            } else {
                ActivityLifecycleManage.getInstance().AppExit(this);
            }
            // Returning true consumes the back key, so the activity doesn't finish by the default
            // path.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 处理待切换的标签页
        if (cat == 1) {
            // 切换到购物车标签页（索引3）
            act_main_bnb.setCurrentItem(3);
            cat = 0;
        } else if (cat == 2) {
            // 切换到首页标签页（索引0）
            act_main_bnb.setCurrentItem(0);
            cat = 0;
        } else if (cat == 3) {
            // 切换到商城标签页（索引1）
            act_main_bnb.setCurrentItem(1);
            cat = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String data) {
        // Only the logout message is handled, moving the bar back to tab 0; any other string is
        // ignored.
        switch (data) {
            case "退出登录":
                act_main_bnb.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to UMShareAPI so it can handle results of the flows it started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance tied to this activity after the base teardown.
        UMShareAPI.get(this).release();
    }
}

/*
 * Sets up app-wide state: a static handle to the Application, a lifecycle listener that sees every
 * activity, and default header and footer factories for SmartRefreshLayout. The static block
 * registers those factories when the class is loaded. They are therefore in place before onCreate
 * runs and apply to any refresh layout that does not set its own header or footer.
 */
package com.yang.base.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yang.base.R;
import com.yang.base.swipeBack.ActivityLifecycleManage;

public class BaseApp extends Application {
    /**
     * Holds the Application instance itself, set once in onCreate, and stays null until then.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        //页面状态变化监听
        registerActivityLifecycleCallbacks(ActivityLifecycleManage.getInstance());
    }

    /**
     * @return 获取全局上下文
     */
    public static Context getAppContext() {
        // Returns null if called before this Application's onCreate has run.
        return appContext;
    }



    static{
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // The library calls this each time a layout needs a default header and passes that
            // layout in, so the layout settings below are applied to it as well.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context mContext, RefreshLayout layout) {
                /**
                 * 1.全局设置主题颜色（只有当布局没有指定primaryColor时才生效）
                 * 2.在内容不满一页的时候，是否可以上拉加载更多
                 */
                layout.setPrimaryColorsId(R.color.white, R.color.light_black);
                // These layout options are set only through the header factory; the footer factory
                // never touches the layout.
                layout.setEnableLoadmoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenLoaded(false);//是否在加载完成时滚动列表显示新的内容
                return new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.Translate)
                        .setDrawableArrowSize(18)//设置箭头大小
                        .setDrawableMarginRight(16)//设置图片和文字的padding
                        .setDrawableProgressSize(18)//设置进度图标大小
                        .setEnableLastTime(false)//setEnableLastTime(true)显示时间,同时显示 上次刷新的字样
                        .setFinishDuration(500)//完成时延迟时间
                        .setTextSizeTitle(16)
                        .setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));//主题颜色
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context mContext, RefreshLayout layout) {
                // Same look as the header (translate style, arrow and progress size 18, finish
                // delay 500, white and light_black colors), but with no last-time setting and no
                // changes to layout options.
                return new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate)
                        .setDrawableArrowSize(18)
                        .setDrawableMarginRight(16)
                        .setDrawableProgressSize(18)
                        .setFinishDuration(500)
                        .setTextSizeTitle(16)
                        .setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));
            }
        });

    }
}

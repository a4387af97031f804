/*
 * Base activity for subclasses to build on. setLayoutResId inflates the layout, binds views with
 * ButterKnife, applies an immersive status bar and registers with EventBus when the class carries
 * BindEventBus; onDestroy undoes each of those steps. Touch events are fed to a lazily created
 * swipe helper, which calls back through onFinish to close the page. It also offers navigation,
 * toast, title bar and loading dialog helpers built on mContext.
 */
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.statusBar.ImmersionBar;
import com.yang.base.swipeBack.SwipeBackUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.InputUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.StatusBarView;

import org.greenrobot.eventbus.EventBus;

public class SuperActivity extends AppCompatActivity implements SwipeBackUtil.OnFinishListener {

    protected Context mContext;

    //沉浸式
    protected ImmersionBar mImmersionBar;
    /**
     * Every handler from obtainHandler comes from this factory, and onDestroy calls clearAll on
     * it, tying those handlers to this activity's lifetime.
     */
    protected HandlerFactory mHandlerFactory = new HandlerFactoryImpl();

    //绑定View
    protected Unbinder mUnbinder;

    protected SwipeBackUtil mSwipeBackUtil;
    /**
     * Checked on every touch event; once false, no swipe helper is created or fed events.
     */
    protected boolean isSupportSlideBack = true;//是否支持侧滑返回

    //加载框
    private LoadingDialogInter mLoadingDialogInter = new LoadingDialogInterImpl();

    //头部状态栏
    protected StatusBarView title_bar_status_bar;

    //头部返回图标
    protected ImageView title_bar_back;

    //头部标题
    protected TextView title_bar_title;

    //头部右侧图片
    protected ImageView title_bar_right_img;

    //头部右侧文字
    protected TextView title_bar_right_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

    }



    /**
     * Subclasses call this instead of setContentView, after super.onCreate; onDestroy unbinds
     * mUnbinder, which is set only here.
     */
    protected void setLayoutResId(@LayoutRes int layoutResId) {
        setContentView(layoutResId);

        // Binding runs after setContentView so the views it looks up already exist.
        mUnbinder = ButterKnife.bind(this);

        // Matching is on the simple class name, so an activity named WelcomeActivity or
        // GuideActivity in any package skips the immersive bar, as does any device below KitKat;
        // mImmersionBar then stays null.
        if (!"WelcomeActivity".equals(getClass().getSimpleName()) && !"GuideActivity".equals(getClass().getSimpleName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mImmersionBar = ImmersionBar.with(this);
                mImmersionBar.navigationBarColor(R.color.white);
                mImmersionBar.statusBarDarkFont(true, 0.2f);
                mImmersionBar.init();
            }
        }


        // The annotation check here and the one in onDestroy must agree so that every register has
        // a matching unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        mContext = null;
        mUnbinder.unbind();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        mHandlerFactory.clearAll();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The return value is always super's, so the helper only observes events and never stops
        // normal dispatch.
        if (isSupportSlideBack) {
            if (mSwipeBackUtil == null) {
                // Created on the first touch; finish clears it, so a touch after finish creates a
                // new one.
                mSwipeBackUtil = new SwipeBackUtil(this);
            }
            mSwipeBackUtil.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinish() {
        // Reached through SwipeBackUtil.OnFinishListener and runs the overridden finish below,
        // which also detaches the helper.
        finish();
    }


    protected Handler obtainHandler(Handler.Callback callback) {
        return mHandlerFactory.get(callback);
    }

    protected void disableSwipeBack() {
        isSupportSlideBack = false;
    }

    /**
     * 通过Class跳转界面
     **/
    protected void gotoActivity(Class<?> cls, @Nullable Bundle mBundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        // Any negative code means no result is wanted, while 0 or higher starts for result; for
        // example, gotoActivity(cls, 0) expects onActivityResult with request code 0.
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 通过Class跳转界面
     **/
    protected void gotoActivity(Class<?> cls, @Nullable Bundle mBundle) {
        // The overloads pass -1 to mean a plain start with no result.
        gotoActivity(cls, mBundle, -1);
    }

    /**
     * 通过Class跳转界面
     **/
    protected void gotoActivity(Class<?> cls, int requestCode) {
        gotoActivity(cls, null, requestCode);
    }

    /**
     * 通过Class跳转界面
     **/
    protected void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null, -1);
    }

    @Override
    public void finish() {
        // Detaches the listener and drops the helper before closing; the null check covers pages
        // never touched or with swipe back disabled.
        if (mSwipeBackUtil != null) {
            mSwipeBackUtil.removeListener();
            mSwipeBackUtil = null;
        }
        super.finish();
    }

    /**
     *
     * @param text Toast文字
     */
    protected void showToast(String text){
        // Text that fails CheckUtil.isNotEmpty is ignored rather than shown as an empty toast.
        if(CheckUtil.isNotEmpty(text)) {
            ToastUitl.showShort(mContext,text);
        }

    }

    /**
     *
     * @param text 标题文字
     */
    protected void setTitleBar(String text){
        //状态栏
        title_bar_status_bar = findViewById(R.id.title_bar_status_bar);

        //返回图标
        title_bar_back = findViewById(R.id.title_bar_back);
        //标题
        title_bar_title = findViewById(R.id.title_bar_title);
        //右侧图标
        title_bar_right_img = findViewById(R.id.title_bar_right_img);
        //右侧文字
        title_bar_right_tv = findViewById(R.id.title_bar_right_tv);

        //点击返回
        if(title_bar_back!=null){
            // Wired only when the layout contains title_bar_back; layouts without the shared title
            // bar leave every title_bar field null.
            title_bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    InputUtil.hideKeyboard(v);
                }
            });
        }
        //设置标题
        setTitleBarTitle(text);
    }

    /**
     *
     * @param text 标题
     */
    protected void setTitleBarTitle(String text){
        // Does nothing when setTitleBar found no title view or the text is empty, so the current
        // title stays.
        if(title_bar_title!=null){
            if(CheckUtil.isNotEmpty(text)) {
                title_bar_title.setText(text);
            }
        }
    }



    //**************************loading**************************
    public void showLoadingDialog(String msg ) {
        // The dialog is shown with mContext, which onDestroy sets to null.
        mLoadingDialogInter.showLoadingDialog(mContext, msg);
    }

    public void showLoadingDialog() {
        mLoadingDialogInter.showLoadingDialog(mContext);
    }

    public void dismissLoadingDialog() {
        mLoadingDialogInter.dismissLoadingDialog();
    }



}

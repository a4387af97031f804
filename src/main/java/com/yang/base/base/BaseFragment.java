/*
 * Builds a fragment page in stages. onCreateView inflates the layout and binds its views;
 * onViewCreated registers annotated pages on EventBus, creates the presenter, runs initView and
 * then tries lazyLoad. lazyLoad is tried again on every visibility change, and it calls
 * requestData only once the view exists, the page is visible and isFirst is still set.
 * onDestroyView undoes this work (dialog, handlers, presenter, EventBus, view bindings) and resets
 * isFirst, so a recreated view loads again.
 */
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.annotation.BindEventBus;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUitl;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab or page: its layout, its presenter, then initView and requestData. A page in a ViewPager
 * asks for its data when it is first shown; any other fragment when it is created.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnbinder;
    private P mPresenter;
    /**
     * True until the shown page asks for its data; a page that sets it again in requestData asks
     * again each time it is shown.
     */
    protected boolean isFirst = true;
    /**
     * Each fragment instance has one dialog helper and one handler factory, and both are emptied
     * in onDestroyView.
     */
    private LoadingDialogInter mLoadingDialogInter = new LoadingDialogInterImpl();
    private HandlerFactory mHandlerFactory = new HandlerFactoryImpl();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts; it stays null until the fragment is attached, and showToast does
        // nothing until then.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when a subscriber registers twice, hence the isRegistered check when the
        // view is created again.
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is made for each created view; the previous one was detached in
        // onDestroyView.
        mPresenter = initPresenter();
        initView();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a ViewPager this call can come before the view exists; lazyLoad then waits for
        // onViewCreated to try again.
        lazyLoad();
    }

    private void lazyLoad() {
        // Outside a ViewPager the visible hint stays at its default of true, so data is requested
        // right after initView.
        if (getView() != null && getUserVisibleHint() && isFirst) {
            isFirst = false;
            requestData();
        }
    }

    public abstract int getLayoutId();

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    public P getPresenter() {
        return mPresenter;
    }

    /** Whether the page has no presenter (yet or any more). */
    protected boolean notPresenter() {
        return mPresenter == null;
    }

    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    protected void showToast(String text) {
        // Empty text or a missing context shows nothing.
        if (CheckUtil.isNotEmpty(text) && mContext != null) {
            ToastUitl.showShort(mContext, text);
        }
    }

    protected android.os.Handler obtainHandler(android.os.Handler.Callback callback) {
        return mHandlerFactory.get(callback);
    }

    protected void gotoActivity(Class<?> cls, @Nullable Bundle mBundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        // Any negative requestCode, such as the -1 the overloads pass, starts the activity without
        // expecting a result.
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    protected void gotoActivity(Class<?> cls, @Nullable Bundle mBundle) {
        gotoActivity(cls, mBundle, -1);
    }

    protected void gotoActivity(Class<?> cls, int requestCode) {
        gotoActivity(cls, null, requestCode);
    }

    protected void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null, -1);
    }

    public void showLoadingDialog() {
        mLoadingDialogInter.showLoadingDialog(getActivity());
    }

    public void showLoadingDialog(String msg) {
        mLoadingDialogInter.showLoadingDialog(getActivity(), msg);
    }

    public void dismissLoadingDialog() {
        mLoadingDialogInter.dismissLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next onViewCreated requests data again.
        isFirst = true;
        dismissLoadingDialog();
        // Removes the pending messages of every handler that obtainHandler handed out, so none of
        // them runs against the destroyed view.
        mHandlerFactory.clearAll();
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        // Unregisters only annotated classes, matching the register call in onViewCreated.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}

/*
 * Sets up a screen in a fixed order on create: layout, presenter, initView, then requestData.
 * Because of that order, initView can already use getPresenter, and requestData runs once the
 * views exist. The presenter is detached on destroy.
 */
package com.yang.base.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yang.base.mvp.BasePresenter;

/**
 * A screen: its layout, its presenter, then initView and requestData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SuperActivity {
    private P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that override setLayoutResId, such as the refreshing screens, find their
        // views here, before initView runs.
        setLayoutResId(getLayoutId());
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    public abstract int getLayoutId();

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    public P getPresenter() {
        return mPresenter;
    }

    protected void closeKeyboard(android.app.Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        // There is no keyboard to hide when no view has focus.
        if (focus != null) {
            com.yang.base.utils.system.InputUtil.hideKeyboard(focus);
        }
    }

    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        super.onDestroy();
    }
}

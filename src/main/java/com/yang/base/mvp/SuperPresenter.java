/*
 * Holds a view and a model for a presenter, along with its live Rx subscriptions. The helpers
 * forward to the view only while it is attached, and detachVM cancels the subscriptions and drops
 * both references.
 */
package com.yang.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the model, and the requests in flight, which are disposed when the view goes.
 */
public class SuperPresenter<V extends BaseView, M extends BaseModel> implements BasePresenter {
    protected V mView;
    protected M mModel;
    /**
     * Subscriptions registered through addRxManager are cancelled together in detachVM.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    protected boolean isVMNotNull() {
        return mView != null && mModel != null;
    }

    protected void addRxManager(Disposable d) {
        mDisposables.add(d);
    }

    /**
     * The null checks let late responses arrive after detachVM without touching a destroyed
     * screen.
     */
    protected void showDialog() {
        if (mView != null) {
            mView.showLoadingDialog();
        }
    }

    protected void dismissDialog() {
        if (mView != null) {
            mView.dismissLoadingDialog();
        }
    }

    protected void showErrorMsg(String msg) {
        if (mView != null) {
            mView.showErrorMsg(msg);
        }
    }

    @Override
    public void detachVM() {
        // clear disposes the current subscriptions but leaves the container usable, so a presenter
        // can be attached again.
        mDisposables.clear();
        mView = null;
        mModel = null;
    }
}

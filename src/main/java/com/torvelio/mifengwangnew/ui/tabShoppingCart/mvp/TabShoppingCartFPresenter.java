/*
 * Drives the shopping-cart requests between the view and TabShoppingCartFModel. All four public
 * methods follow one pattern. If isVMNotNull() reports true, the request goes to mModel with an
 * anonymous RxObserver. On subscribe, the Disposable goes to addRxManager and a loading dialog is
 * shown, and on either a result or an error the dialog is dismissed before the view is told.
 * Nothing is queued or retried, and when the check fails the call is dropped.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.CartChangesBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.TabShoppingCartFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TabShoppingCartFPresenter extends SuperPresenter<TabShoppingCartFConTract.View, TabShoppingCartFConTract.Repository> implements
        TabShoppingCartFConTract.Preseneter {

    /**
     * Hands the view and a new model to setVM; the mView and mModel used below come from the
     * SuperPresenter base.
     */
    public TabShoppingCartFPresenter(TabShoppingCartFConTract.View view) {
        setVM(view, new TabShoppingCartFModel());
    }

    @Override
    public void getShoppingcart(String cmd, Object params) {
        // Guard shared by every request method: when it fails, no request is made and no view
        // callback fires.
        if (isVMNotNull()) {
            mModel.getShoppingcart(cmd, params, new RxObserver<TabShoppingCartFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed to addRxManager so this subscription is tracked
                    // along with the presenter's others.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TabShoppingCartFBean bean) {
                    // The dialog is dismissed before the view callback, so the view receives
                    // results with no dialog showing; the error path does the same before
                    // showErrorMsg.
                    dismissDialog();
                    mView.getShoppingcartSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getDeleteShoppingcart(String cmd, Object params) {
        if (isVMNotNull()) {
            mModel.getDeleteShoppingcart(cmd, params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean response is dropped; the view is only told that the delete
                    // succeeded.
                    mView.getDeleteShoppingcart();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void gwc_order_sure(String cmd, Object params) {
        if (isVMNotNull()) {
            mModel.gwc_order_sure(cmd, params, new RxObserver<ConfirmOrderABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ConfirmOrderABean bean) {
                    dismissDialog();
                    mView.gwc_order_sureSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void cart_Change(String cmd, Object params) {
        if (isVMNotNull()) {
            mModel.cart_Change(cmd, params, new RxObserver<CartChangesBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CartChangesBean bean) {
                    dismissDialog();
                    mView.cart_ChangeSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

}

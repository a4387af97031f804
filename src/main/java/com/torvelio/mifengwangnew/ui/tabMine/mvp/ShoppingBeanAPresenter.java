/*
 * Connects the shopping view to ShoppingBeanAModel, created in the constructor, and turns each of
 * four requests into a view callback. Every method first requires isVMNotNull() and registers its
 * subscription's Disposable through addRxManager. Three of them show a loading dialog on
 * subscribe, dismiss it before passing the bean to the view, and use the presenter's showErrorMsg
 * on failure. GoodIndex runs without a dialog and reports errors through mView.showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShoppingBeanAPresenter extends SuperPresenter<ShoppingBeanAConTract.View, ShoppingBeanAConTract.Repository>
        implements ShoppingBeanAConTract.Preseneter {
    public ShoppingBeanAPresenter(ShoppingBeanAConTract.View view) {
        setVM(view, new ShoppingBeanAModel());
    }

    @Override
    public void gwd_item_list(String PackNo, Object parpam) {
        // When view or model is absent, no request is made and the view gets no callback. The same
        // guard applies to every method below.
        if (isVMNotNull()) {
            mModel.gwd_item_list(PackNo, parpam, new RxObserver<ShoppingBeanBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ShoppingBeanBean beanBean) {
                    // The dialog is closed before the view sees the list, so it is already
                    // dismissed when gwd_item_list runs.
                    dismissDialog();
                    mView.gwd_item_list(beanBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void item_details(String PackNo, Object parpam) {
        if (isVMNotNull()) {
            // The model routes this through the service's Beanitem_details call, and the result
            // arrives as a ShopDetailsBean.
            mModel.item_details(PackNo, parpam, new RxObserver<ShopDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ShopDetailsBean beanBean) {
                    dismissDialog();
                    mView.item_details(beanBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void GoodIndex(String PackNo, Object data) {
        if (isVMNotNull()) {
            // Unlike the other three requests, this observer neither shows nor dismisses the
            // loading dialog. It only registers the Disposable and forwards the bean or the error
            // message.
            mModel.GoodIndex(PackNo, data, new RxObserver<GoodIndexBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodIndexBean bean) {
                    mView.GoodIndexSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // Errors go straight to the view's showErrorMsg rather than to the presenter's
                    // own showErrorMsg used by the other methods.
                    mView.showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void get_default_address(String PackNo, Object parpam) {
        if (isVMNotNull()) {
            mModel.get_default_address(PackNo, parpam, new RxObserver<DefaultAddressBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(DefaultAddressBean defaultAddressBean) {
                    dismissDialog();
                    // The DefaultAddressBean is delivered unchanged, and the presenter applies no
                    // check to its contents.
                    mView.get_default_address(defaultAddressBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}

/*
 * Drives the confirm-order screen. Each public method first checks isVMNotNull, then asks the
 * model for one request, passing an anonymous RxObserver. That observer shows a dialog on
 * subscribe and dismisses it when the request succeeds or fails. On success the bean goes to the
 * view method of the same name, and on failure the message goes to showErrorMsg. The three
 * requests share no state here, so the view decides when each is made.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.SetOrderBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderAPresenter extends SuperPresenter<ConfirmOrderAConTract.View, ConfirmOrderAConTract.Repository>
        implements ConfirmOrderAConTract.Preseneter {

    /**
     * The presenter builds its own ConfirmOrderAModel, and setVM binds it to the given view. mView
     * and mModel, used below, are not declared here and are inherited from SuperPresenter.
     */
    public ConfirmOrderAPresenter(ConfirmOrderAConTract.View view) {
        setVM(view, new ConfirmOrderAModel());
    }

    @Override
    public void get_default_address(String packetNo, Object o) {
        // When isVMNotNull returns false the call does nothing: no request, no dialog and no view
        // callback.
        if (isVMNotNull()) {
            mModel.get_default_address(packetNo, o, new RxObserver<DefaultAddressBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable goes to addRxManager before the dialog is shown, so the
                    // subscription is registered as soon as it starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(DefaultAddressBean defaultAddressBean) {
                    // On both the success and error paths the dialog is dismissed first, so the
                    // view callback or error message comes after the dialog is gone.
                    dismissDialog();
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

    @Override
    public void set_order(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.set_order(packetNo, o, new RxObserver<SetOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SetOrderBean setOrderBean) {
                    dismissDialog();
                    mView.set_order(setOrderBean);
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
    public void pay_order(String packetNo, Object o) {
        if (isVMNotNull()) {
            mModel.pay_order(packetNo, o, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.pay_order(commonBean);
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

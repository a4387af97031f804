/*
 * Runs the two cash coupon payment requests for a view. Each method checks that view and model are
 * set, asks the model to send the request, shows a dialog once subscribed, and dismisses it on
 * success or error. Success forwards the bean to the view's matching callback, and failure passes
 * the error message to showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CashCouponPaymentAPresenter extends SuperPresenter<CashCouponPaymentAConTract.View, CashCouponPaymentAConTract.Repository>
        implements CashCouponPaymentAConTract.Preseneter {

    public CashCouponPaymentAPresenter(CashCouponPaymentAConTract.View view) {
        // Binds the view to a fresh model; the request methods rely on both through isVMNotNull,
        // mView and mModel.
        setVM(view, new CashCouponPaymentAModel());
    }


    @Override
    public void getCashCouponPaymentBefore(String packNo, Object parpam) {
        // When view or model is missing the call does nothing: no request, no dialog and no
        // callback.
        if (isVMNotNull()) {
            mModel.getCashCouponPaymentBeforeSuc(packNo, parpam, new RxObserver<CashCouponPaymentABean>() {
                @Override
                protected void _onNext(CashCouponPaymentABean cashCouponPaymentABean) {
                    dismissDialog();
                    mView.getCashCouponPaymentBeforeSuc(cashCouponPaymentABean);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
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
    public void getCashCouponPayment(String packNo, Object parpam) {
        // Same flow as getCashCouponPaymentBefore, but against the getCashCouponPayment endpoint
        // and reporting through getCashCouponPaymentSuc.
        if (isVMNotNull()) {
            mModel.getCashCouponPaymentSuc(packNo, parpam, new RxObserver<CashCouponPaymentABean>() {
                @Override
                protected void _onNext(CashCouponPaymentABean cashCouponPaymentABean) {
                    dismissDialog();
                    mView.getCashCouponPaymentSuc(cashCouponPaymentABean);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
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

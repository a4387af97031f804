/*
 * Requests payment details through a PaymentDetailsAModel that it creates itself, and reports the
 * outcome to the view. getPaymentDetails does nothing unless isVMNotNull holds. Otherwise its
 * observer registers the subscription and shows a loading dialog. When the request finishes, the
 * observer dismisses the dialog, then delivers the bean to getPaymentDetailsSuc or the error text
 * to showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PaymentDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PaymentDetailsAPresenter extends SuperPresenter<PaymentDetailsAConTract.View, PaymentDetailsAConTract.Repository> implements PaymentDetailsAConTract.Preseneter {


    public PaymentDetailsAPresenter(PaymentDetailsAConTract.View view) {
        setVM(view,new PaymentDetailsAModel());
    }

    @Override
    public void getPaymentDetails(String packNo, Object parpam) {
        if (isVMNotNull()){
            mModel.getPaymentDetailsSuc(packNo, parpam, new RxObserver<PaymentDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PaymentDetailsABean paymentDetailsABean) {
                    // Dismissing first means the loading dialog is already closed when the view
                    // handles the bean.
                    dismissDialog();
                    mView.getPaymentDetailsSuc(paymentDetailsABean);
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

/*
 * Presenter that drives payment-password recovery: yzm requests a verification code and
 * forget_pay_pwd submits the reset, both through the RetrievePaymentPassAModel bound in the
 * constructor. Both observers register their disposable and show a dialog on subscribe. On
 * completion they dismiss the dialog before notifying the view. Errors go to the presenter's own
 * showErrorMsg rather than directly to mView.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RetrievePaymentPassAPresenter extends SuperPresenter<RetrievePaymentPassAConTract.View, RetrievePaymentPassAConTract.Repository> implements RetrievePaymentPassAConTract.Preseneter {
    public RetrievePaymentPassAPresenter(RetrievePaymentPassAConTract.View View) {
        setVM(View, new RetrievePaymentPassAModel());
    }

    @Override
    public void forget_pay_pwd(String packetNo, Object parpam) {
        // No request is sent when isVMNotNull is false, and no callback reaches the view.
        if (isVMNotNull()) {
            mModel.forget_pay_pwd(packetNo, parpam, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.forget_pay_pwdSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // The qualified this makes the call go to the presenter's showErrorMsg.
                    RetrievePaymentPassAPresenter.this.showErrorMsg(message);
                }

            });
        }
    }

    @Override
    public void yzm(String packetNo, Object parpam) {
        if (isVMNotNull()) {
            mModel.yzm(packetNo, parpam, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The returned CommonBean is ignored; yzmSuc only signals that the code
                    // request succeeded.
                    mView.yzmSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    RetrievePaymentPassAPresenter.this.showErrorMsg(message);
                }
            });
        }
    }
}

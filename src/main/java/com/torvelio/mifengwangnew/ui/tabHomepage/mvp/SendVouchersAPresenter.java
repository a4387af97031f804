/*
 * Handles two requests, getSignDetails and getSign, through one SendVouchersAModel created in the
 * constructor. When isVMNotNull() holds, each method passes its arguments to the model together
 * with its own observer. Both observers register their Disposable and show a dialog on subscribe.
 * They dismiss the dialog before delivering the bean to the view or the error text to
 * showErrorMsg. Neither method calls the other.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SendVouchersABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SendVouchersAPresenter extends SuperPresenter<SendVouchersAConTract.View, SendVouchersAConTract.Repository> implements SendVouchersAConTract.Preseneter {
    public SendVouchersAPresenter(SendVouchersAConTract.View view) {
        setVM(view, new SendVouchersAModel());
    }

    @Override
    public void getSignDetails(String PackNo, Object parpam) {
        // If isVMNotNull() is false, the request is skipped silently and no view callback or
        // dialog follows.
        if (isVMNotNull()){
            mModel.getSignDetails(PackNo, parpam, new RxObserver<SendVouchersABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SendVouchersABean tabHomePageFBean) {
                    dismissDialog();
                    mView.getSignDetails(tabHomePageFBean);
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
    public void getSign(String PackNo, Object parpam) {
        if (isVMNotNull()){
            mModel.getSign(PackNo, parpam, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean tabHomePageFBean) {
                    dismissDialog();
                    // The sign result goes to the view's getSign as a CommonBean, kept apart from
                    // the getSignDetails callback.
                    mView.getSign(tabHomePageFBean);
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

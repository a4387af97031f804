/*
 * Sends a set-payment-password request through the model created in the constructor and maps its
 * outcome onto the view. The observer shows a loading dialog on subscribe and dismisses it first
 * on either outcome. It then calls set_pwdSuc, without passing on the returned CommonBean, or
 * shows the error text.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SetPaymentPassAPresenter extends SuperPresenter<SetPaymentPassAConTract.View, SetPaymentPassAConTract.Repository>
        implements SetPaymentPassAConTract.Preseneter {
    public SetPaymentPassAPresenter(SetPaymentPassAConTract.View view) {
        setVM(view, new SetPaymentPassAModel());
    }

    @Override
    public void set_pwd(String packNo, Object parpam) {
        // If the view or the model is absent, nothing is sent and no callback fires.
        if (isVMNotNull()) {
            mModel.set_pwd(packNo, parpam, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.set_pwdSuc();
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

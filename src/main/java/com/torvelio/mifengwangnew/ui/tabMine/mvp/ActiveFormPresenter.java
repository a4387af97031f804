/*
 * Connects an ActiveFormConTract.View to an ActiveFormModel: pay forwards to the model and turns
 * the observer callbacks into a progress dialog, a success call or an error message on the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ActiveFormPresenter extends SuperPresenter<ActiveFormConTract.View, ActiveFormConTract.Repository>
        implements ActiveFormConTract.Preseneter {
    public ActiveFormPresenter(ActiveFormConTract.View view) {
        setVM(view, new ActiveFormModel());
    }

    @Override
    public void pay(String packetNo, Object params) {
        // When the view/model check fails, no request is sent and the view hears nothing.
        if (isVMNotNull()) {
            mModel.pay(packetNo, params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    // The view is told of success before the dialog is dismissed; on error the
                    // message reaches the view in the same order.
                    mView.paySuc();
                    dismissDialog();
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorMsg(message);
                    dismissDialog();
                }
            });
        }
    }
}

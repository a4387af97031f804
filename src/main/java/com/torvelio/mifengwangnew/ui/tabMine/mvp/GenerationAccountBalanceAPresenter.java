/*
 * Connects the balance screen to its model. A call forwards the arguments to the model with an
 * observer that manages a progress dialog and routes either the bean or an error message back to
 * the view. The view and a new GenerationAccountBalanceAModel are bound once, in the constructor.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.GenerationAccountBalanceABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class GenerationAccountBalanceAPresenter extends SuperPresenter<GenerationAccountBalanceAConTract.View, GenerationAccountBalanceAConTract.Repository>
        implements GenerationAccountBalanceAConTract.Preseneter {
    public GenerationAccountBalanceAPresenter(GenerationAccountBalanceAConTract.View mView){
        setVM(mView, new GenerationAccountBalanceAModel());
    }

    @Override
    public void getGenerationAccountBalance(String packetNo, Object timestamp) {
        // If this check fails, nothing is sent and the view gets no callback at all.
        if (isVMNotNull()) {
            mModel.getGenerationAccountBalanceSuc(packetNo, timestamp, new RxObserver<GenerationAccountBalanceABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is registered through addRxManager before the dialog
                    // appears.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GenerationAccountBalanceABean data) {
                    // The view receives the data before the dialog is dismissed; the error path
                    // keeps the same order.
                    mView.getGenerationAccountBalanceSuc(data);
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

/*
 * Requests consumption details through ConsumptionDetailsModel and routes the reply to the view,
 * showing a dialog from subscription until success or error.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ConsumptionDetailsPresenter
        extends SuperPresenter<ConsumptionDetailsConTract.View, ConsumptionDetailsConTract.Repository>
        implements ConsumptionDetailsConTract.Preseneter {
    public ConsumptionDetailsPresenter(ConsumptionDetailsConTract.View view) {
        // Binds the view together with a new ConsumptionDetailsModel through setVM.
        setVM(view, new ConsumptionDetailsModel());
    }

    @Override
    public void consumption_details(String url, Object o) {
        // If isVMNotNull() is false, the method returns without making a request or calling back.
        if (isVMNotNull()) {
            mModel.consumption_details(url, o, new RxObserver<ConsumptionDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ConsumptionDetailsBean bean) {
                    mView.consumption_detailsSuc(bean);
                    // The bean reaches the view before the dialog closes, and the error path keeps
                    // the same order.
                    dismissDialog();
                }

                @Override
                protected void _onError(String msg) {
                    mView.showErrorMsg(msg);
                    dismissDialog();
                }
            });
        }
    }


}

/*
 * Connects an AmZoneGenerationConTract.View to an AmZoneGenerationModel: region forwards to the
 * model and turns the observer callbacks into a dialog, a success call or an error message on the
 * view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AmZoneGenerationPresenter extends SuperPresenter<AmZoneGenerationConTract.View, AmZoneGenerationConTract.Repository>
        implements AmZoneGenerationConTract.Preseneter {
    public AmZoneGenerationPresenter(AmZoneGenerationConTract.View view) {
        setVM(view, new AmZoneGenerationModel());
    }

    @Override
    public void region(String packetNo, Object params) {
        // When the view/model check fails, the call returns without a request or any callback.
        if (isVMNotNull()) {
            mModel.region(packetNo, params, new RxObserver<AmZoneGenerationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AmZoneGenerationBean amZoneGenerationBean) {
                    // The view is updated before the dialog is dismissed, on both the result path
                    // and the error path.
                    mView.regionSuc(amZoneGenerationBean);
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

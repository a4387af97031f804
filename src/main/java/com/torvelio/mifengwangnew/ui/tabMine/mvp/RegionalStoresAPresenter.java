/*
 * Presenter that issues the regional-stores request and forwards the result or error message to
 * the view. setVM in the constructor binds the view to a fresh RegionalStoresAModel. Each
 * request's observer adds its disposable to the base presenter and shows a dialog on subscribe. It
 * dismisses the dialog after the view callback.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.RegionalStoresABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RegionalStoresAPresenter extends SuperPresenter<RegionalStoresAConTract.View, RegionalStoresAConTract.Repository> implements RegionalStoresAConTract.Preseneter {
    public RegionalStoresAPresenter(RegionalStoresAConTract.View View) {
        setVM(View, new RegionalStoresAModel());
    }

    @Override
    public void getRegionalStores(String packetNo, Object parpam) {
        // Nothing is sent while isVMNotNull is false, so the view then gets neither a result nor
        // an error.
        if (isVMNotNull()) {
            mModel.getRegionalStoresSuc(packetNo, parpam, new RxObserver<RegionalStoresABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RegionalStoresABean regionalStoresABean) {
                    mView.getRegionalStoresSuc(regionalStoresABean);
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

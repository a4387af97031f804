/*
 * Drives the time-list request for a SeckillFConTract.View. getTimeList forwards to the
 * SeckillFModel built in the constructor and supplies an observer that links the request to the
 * presenter's loading dialog and to addRxManager.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SeckillFPresenter extends SuperPresenter<SeckillFConTract.View, SeckillFConTract.Repository> implements SeckillFConTract.Preseneter {
    public SeckillFPresenter(SeckillFConTract.View view) {
        setVM(view, new SeckillFModel());
    }

    @Override
    public void getTimeList(String PackNo, Object parpam) {
        if (isVMNotNull()){
            mModel.getTimeList(PackNo, parpam, new RxObserver<SeckillFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable goes to addRxManager before the dialog appears, so each
                    // subscription is handed over as soon as it starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SeckillFBean tabHomePageFBean) {
                    // The dialog is closed first on both success and error; only success reaches
                    // the view, and an error goes to showErrorMsg instead.
                    dismissDialog();
                    mView.getTimeList(tabHomePageFBean);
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

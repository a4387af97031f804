/*
 * Runs the sec_time_list request for its view. sec_time_list gives the packet number and
 * parameters to the SeckillAModel that the constructor creates, along with an observer. The
 * observer shows a dialog when it subscribes and dismisses it when the request ends. It then
 * passes either the SeckillABean to the view or the error message to showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SeckillAPresenter extends SuperPresenter<SeckillAConTract.View, SeckillAConTract.Repository> implements SeckillAConTract.Preseneter {
    public SeckillAPresenter(SeckillAConTract.View view) {
        setVM(view, new SeckillAModel());
    }

    @Override
    public void sec_time_list(String PackNo, Object parpam) {
        // When isVMNotNull() is false, nothing is sent and no view callback follows.
        if (isVMNotNull()) {
            mModel.sec_time_list(PackNo, parpam, new RxObserver<SeckillABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SeckillABean seckillABean) {
                    dismissDialog();
                    mView.sec_time_list(seckillABean);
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

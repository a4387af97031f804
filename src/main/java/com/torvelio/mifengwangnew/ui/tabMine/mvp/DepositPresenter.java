/*
 * Runs the jgb_jc request through DepositModel and reports the resulting DepositBean or an error
 * message to the view, with a dialog shown while the request is pending.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.DepositBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class DepositPresenter
        extends SuperPresenter<DepositConTract.View, DepositConTract.Repository>
        implements DepositConTract.Preseneter {
    public DepositPresenter(DepositConTract.View view) {
        setVM(view, new DepositModel());
    }


    @Override
    public void jgb_jc(String url, Object o) {
        // Guarded by isVMNotNull(); when it is false, no request is made.
        if (isVMNotNull()) {
            mModel.jgb_jc(url, o, new RxObserver<DepositBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(DepositBean bean) {
                    // Both the success and error paths dismiss the dialog after notifying the
                    // view.
                    mView.jgb_jcSuc(bean);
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

/*
 * Drives to_change_into for its view. The constructor binds the view to a new GoBalanceModel. Each
 * call passes the arguments to that model with an observer that shows a dialog on subscribe and
 * dismisses it after reporting either the bean or an error message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.GoBalanceBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class GoBalancePresenter extends SuperPresenter<GoBalanceConTract.View, GoBalanceConTract.Repository>
        implements GoBalanceConTract.Preseneter {

    public GoBalancePresenter(GoBalanceConTract.View mView) {
        setVM(mView, new GoBalanceModel());
    }

    @Override
    public void to_change_into(String packetNo, Object timestamp) {
        // If isVMNotNull() is false, the call is dropped silently, with no dialog and no error
        // shown.
        if (isVMNotNull()) {
            mModel.to_change_into(packetNo, timestamp, new RxObserver<GoBalanceBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GoBalanceBean data) {
                    mView.to_change_intoSuc(data);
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

/*
 * Connects an AmBusinessmanAConTract.View to an AmBusinessmanAModel, wrapping each businessman
 * call in a progress dialog and routing the bean or the error message back to the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AmBusinessmanAPresenter extends SuperPresenter<AmBusinessmanAConTract.View, AmBusinessmanAConTract.Repository>
        implements AmBusinessmanAConTract.Preseneter {
    public AmBusinessmanAPresenter(AmBusinessmanAConTract.View view) {
        setVM(view, new AmBusinessmanAModel());
    }

    @Override
    public void businessman(String packetNo, Object params) {
        // No request is made when the view/model check fails.
        if (isVMNotNull()) {
            mModel.businessman(packetNo, params, new RxObserver<AmBusinessmanBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AmBusinessmanBean amBusinessmanBean) {
                    // The bean reaches the view before the dialog is dismissed; an error follows
                    // the same order.
                    mView.businessmanSuc(amBusinessmanBean);
                    dismissDialog();
                }

                @Override
                protected void _onError(String message) {
                    // Errors reach this callback as a String message, which is passed to the view
                    // unchanged.
                    mView.showErrorMsg(message);
                    dismissDialog();
                }
            });
        }
    }
}

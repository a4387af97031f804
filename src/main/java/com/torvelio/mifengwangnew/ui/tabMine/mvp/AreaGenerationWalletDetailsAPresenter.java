/*
 * Loads an AreaGenerationWalletDetailsABean through the model and passes it to the view, with a
 * dialog shown from subscription until either the result or an error message arrives.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AreaGenerationWalletDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AreaGenerationWalletDetailsAPresenter
        extends SuperPresenter<AreaGenerationWalletDetailsAConTract.View, AreaGenerationWalletDetailsAConTract.Repository>
        implements AreaGenerationWalletDetailsAConTract.Preseneter {
    public AreaGenerationWalletDetailsAPresenter(AreaGenerationWalletDetailsAConTract.View view) {
        // Binds the given view to a new AreaGenerationWalletDetailsAModel through setVM, so each
        // presenter instance gets its own model.
        setVM(view, new AreaGenerationWalletDetailsAModel());
    }

    @Override
    public void getAreaGenerationWalletDetails(String url, Object o) {
        // When isVMNotNull() is false, no request is sent and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getAreaGenerationWalletDetailsSuc(url, o, new RxObserver<AreaGenerationWalletDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AreaGenerationWalletDetailsABean bean) {
                    // The view is updated before the dialog is dismissed, and the error path below
                    // keeps the same order by reporting the message first.
                    mView.getAreaGenerationWalletDetailsSuc(bean);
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

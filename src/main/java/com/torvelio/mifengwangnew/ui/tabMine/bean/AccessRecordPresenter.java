/*
 * Presenter that starts the access-record request through its model and routes the outcome to the
 * view. A loading dialog is shown when the request is subscribed and dismissed on either result.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.torvelio.mifengwangnew.ui.tabMine.mvp.AccessRecordConTract;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AccessRecordPresenter extends SuperPresenter<AccessRecordConTract.View, AccessRecordConTract.Repository> implements AccessRecordConTract.Preseneter {
    public AccessRecordPresenter(AccessRecordConTract.View view) {
        // Registers the given view and a new AccessRecordModel with the base presenter, which
        // supplies the mModel and mView used below.
        setVM(view, new AccessRecordModel());
    }

    @Override
    public void jgb_jc_liu(String methodNo, Object obj) {
        // The request is made only when isVMNotNull() holds; otherwise the call does nothing and
        // no dialog or callback follows.
        if (isVMNotNull()) {
            mModel.jgb_jc_liu(methodNo, obj, new RxObserver<AccessRecordBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The disposable is handed to addRxManager before the dialog is shown.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AccessRecordBean bean) {
                    // The view gets the bean before the dialog closes; both this path and the
                    // error path call dismissDialog to balance showDialog.
                    mView.jgb_jc_liuSuc(bean);
                    dismissDialog();
                }

                @Override
                protected void _onError(String errorMsg) {
                    mView.showErrorMsg(errorMsg);
                    dismissDialog();
                }
            });
        }
    }
}

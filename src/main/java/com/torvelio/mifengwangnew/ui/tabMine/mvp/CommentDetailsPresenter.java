/*
 * Drives the dynamic comment details screen, where each public method forwards the url and
 * parameters to CommentDetailsModel and wraps the reply in an RxObserver that updates the view.
 * Both requests share one flow. On subscription the Disposable is passed to addRxManager and a
 * dialog is shown. On either success or error the view is told first, and then the dialog is
 * dismissed.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CommentDetailsPresenter
        extends SuperPresenter<CommentDetailsConTract.View, CommentDetailsConTract.Repository>
        implements CommentDetailsConTract.Preseneter {
    public CommentDetailsPresenter(CommentDetailsConTract.View view) {
        setVM(view, new CommentDetailsModel());
    }

    @Override
    public void dynamic_details(String url, Object o) {
        // Skipped entirely when isVMNotNull() is false, so no dialog is shown and the view hears
        // nothing.
        if (isVMNotNull()) {
            mModel.dynamic_details(url, o, new RxObserver<CommentDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommentDetailsBean bean) {
                    mView.dynamic_detailsSuc(bean);
                    dismissDialog();
                }

                @Override
                protected void _onError(String msg) {
                    // The error text delivered by RxObserver is handed to the view unchanged
                    // through showErrorMsg, which View inherits from BaseView.
                    mView.showErrorMsg(msg);
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void dynamic_commentaries(String url, Object o) {
        if (isVMNotNull()) {
            mModel.dynamic_commentaries(url, o, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    // The CommonBean is discarded, so the view only learns that the call
                    // succeeded.
                    mView.dynamic_commentariesSuc();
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

/*
 * Loads the headlines article list for a view. The request goes through the model only while view
 * and model are set, and a dialog covers the time from subscription to the result or error. The
 * bean or the error message then goes back to the view.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HeadlinesABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class HeadlinesAPresenter  extends SuperPresenter<HeadlinesAConTract.View, HeadlinesAConTract.Repository>
        implements HeadlinesAConTract.Preseneter {

    public HeadlinesAPresenter(HeadlinesAConTract.View view) {
        setVM(view, new HeadlinesAModel());
    }


    @Override
    public void article_list(String packNo, Object parpam) {
        if (isVMNotNull()) {
            mModel.article_list(packNo, parpam, new RxObserver<HeadlinesABean>() {
                @Override
                protected void _onNext(HeadlinesABean bean) {
                    dismissDialog();
                    mView.article_list(bean);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }


                @Override
                protected void _onError(String message) {
                    // The dialog is closed before the error message is shown, matching the order
                    // on the success path.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }



}

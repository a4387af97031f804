/*
 * Loads the news list for a view. When view and model are set, it asks the model for the request
 * and shows a dialog once subscribed. On success or failure it dismisses the dialog and passes the
 * bean or error message on.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.NewsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class NewsAPresenter extends SuperPresenter<NewsAConTract.View, NewsAConTract.Repository>
        implements NewsAConTract.Preseneter {

    /**
     * The model is created here, so callers supply only the view.
     */
    public NewsAPresenter(NewsAConTract.View view) {
        setVM(view, new NewsAModel());
    }

    @Override
    public void new_list(String packNo, Object pararm) {
        if (isVMNotNull()) {
            mModel.new_list(packNo, pararm, new RxObserver<NewsABean>() {
                @Override
                protected void _onNext(NewsABean bean) {
                    dismissDialog();
                    mView.new_list(bean);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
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

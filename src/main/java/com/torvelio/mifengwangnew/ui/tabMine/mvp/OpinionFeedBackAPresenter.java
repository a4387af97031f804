/*
 * Submits feedback through a new OpinionFeedBackAModel when isVMNotNull holds. On subscribe, it
 * passes the Disposable to addRxManager and calls showDialog. Every outcome calls dismissDialog
 * first, then either messageSuccess or the presenter's own showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OpinionFeedBackAPresenter extends SuperPresenter<OpinionFeedBackAConTract.View,OpinionFeedBackAConTract.Repository> implements OpinionFeedBackAConTract.Preseneter{

    public OpinionFeedBackAPresenter(OpinionFeedBackAConTract.View mView) {
        setVM(mView,new OpinionFeedBackAModel());
    }

    @Override
    public void message(String packNo, Object pararm) {
        if(isVMNotNull()){
            mModel.message(packNo, pararm, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The returned CommonBean is dropped; the view learns only that sending
                    // succeeded.
                    mView.messageSuccess();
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

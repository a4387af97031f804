/*
 * Requests the about data through a PlatformAModel that it creates, and passes the result to the
 * view. aboutSuccess is skipped when isVMNotNull is false. Otherwise its observer registers the
 * subscription and shows a loading dialog. It then dismisses the dialog and hands the
 * PlatformABean to the view, or the error text to showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PlatformAPresenter extends SuperPresenter<PlatformAConTract.View, PlatformAConTract.Repository> implements PlatformAConTract.Preseneter {


    public PlatformAPresenter(PlatformAConTract.View view) {
        setVM(view,new PlatformAModel());
    }

    @Override
    public void aboutSuccess(String packNo) {
        if (isVMNotNull()){
            mModel.aboutSuccess(packNo,new RxObserver<PlatformABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PlatformABean bean) {
                    dismissDialog();
                    mView.aboutSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

}

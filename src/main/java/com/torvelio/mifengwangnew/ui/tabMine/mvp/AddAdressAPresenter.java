/*
 * Connects an AddAdressAConTract.View to an AddAdressAModel, showing a dialog while addAddress
 * runs and passing on the bean or the error once it ends.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AddAdressABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddAdressAPresenter extends SuperPresenter<AddAdressAConTract.View, AddAdressAConTract.Repository>
        implements AddAdressAConTract.Preseneter {
    public AddAdressAPresenter(AddAdressAConTract.View view) {
        setVM(view, new AddAdressAModel());
    }

    @Override
    public void addAddress(String packNo, Object pararm) {
        // Nothing is sent, and no callback fires, when the view/model check fails.
        if (isVMNotNull()) {
            mModel.addAddress(packNo, pararm, new RxObserver<AddAdressABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AddAdressABean addAdressABean) {
                    // Here the dialog is dismissed before the view is called, the reverse of the
                    // order used by the other presenters.
                    dismissDialog();
                    mView.addAddress(addAdressABean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // The error goes through the presenter's own showErrorMsg rather than
                    // mView.showErrorMsg.
                    showErrorMsg(message);
                }
            });
        }
    }
}

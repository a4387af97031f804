/*
 * Connects an AddCardAConTract.View to an AddCardAModel: add_bankcard forwards to the model and
 * maps the observer's subscribe, result and error callbacks onto the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddCardAPresenter extends SuperPresenter<AddCardAConTract.View, AddCardAConTract.Repository>
        implements AddCardAConTract.Preseneter {
    public AddCardAPresenter(AddCardAConTract.View view) {
        setVM(view, new AddCardAModel());
    }

    @Override
    public void add_bankcard(String packetNo, Object params) {
        // Skips the request entirely when the view/model check fails, so the view gets neither a
        // dialog nor a callback.
        if (isVMNotNull()) {
            mModel.add_bankcard(packetNo, params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    // The bean is dropped; the view only learns of success, and then the dialog
                    // closes.
                    mView.add_bankcardSuc();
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

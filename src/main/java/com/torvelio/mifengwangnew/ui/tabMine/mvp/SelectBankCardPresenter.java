/*
 * Presenter that loads the bank card list through a SelectBankCardModel bound in the constructor
 * and hands the list, or an error message, to the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SelectBankCardPresenter extends SuperPresenter<SelectBankCardConTract.View, SelectBankCardConTract.Repository> implements SelectBankCardConTract.Preseneter {
    public SelectBankCardPresenter(SelectBankCardConTract.View View) {
        setVM(View, new SelectBankCardModel());
    }

    @Override
    public void bankcard_list(String packetNo, Object parpam) {
        // The request is skipped entirely while isVMNotNull is false.
        if (isVMNotNull()) {
            mModel.bankcard_list(packetNo, parpam, new RxObserver<MyBankCardABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Only the disposable is registered here; unlike the other presenters, no
                    // dialog is shown when the request starts, though dismissDialog still runs on
                    // completion.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MyBankCardABean bankCardABean) {
                    mView.bankcard_listSuc(bankCardABean);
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

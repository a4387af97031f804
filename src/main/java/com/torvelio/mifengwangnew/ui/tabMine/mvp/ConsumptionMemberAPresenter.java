/*
 * Loads consumption member data for the view. getConsumptionMember hands the request to the model
 * together with an RxObserver, which shows a dialog on subscription and dismisses it after passing
 * on either the bean or the error message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionMemberABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ConsumptionMemberAPresenter
        extends SuperPresenter<ConsumptionMemberAConTract.View, ConsumptionMemberAConTract.Repository>
        implements ConsumptionMemberAConTract.Preseneter {
    public ConsumptionMemberAPresenter(ConsumptionMemberAConTract.View view) {
        setVM(view, new ConsumptionMemberAModel());
    }

    @Override
    public void getConsumptionMember(String url, Object o) {
        // Nothing is requested when isVMNotNull() returns false.
        if (isVMNotNull()) {
            // Calls the repository's getConsumptionMemberSuc, which performs the request, and not
            // the view callback of the same name.
            mModel.getConsumptionMemberSuc(url, o, new RxObserver<ConsumptionMemberABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ConsumptionMemberABean bean) {
                    // The view is updated before dismissDialog runs.
                    mView.getConsumptionMemberSuc(bean);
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

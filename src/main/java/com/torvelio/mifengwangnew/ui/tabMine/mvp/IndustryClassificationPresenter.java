/*
 * Bridges the industry classification view and IndustryClassificationModel, which the constructor
 * binds together. A request is forwarded only when isVMNotNull() holds. Its observer registers the
 * subscription and shows a dialog; on a reply or a failure it calls the view first and then
 * dismisses the dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 行业分类
 */

public class IndustryClassificationPresenter extends SuperPresenter<IndustryClassificationConTract.View, IndustryClassificationConTract.Repository>
        implements IndustryClassificationConTract.Preseneter {

    public IndustryClassificationPresenter(IndustryClassificationConTract.View mView) {
        setVM(mView, new IndustryClassificationModel());
    }

    @Override
    public void industry_classification(String packetNo, Object timestamp) {
        if (isVMNotNull()) {
            mModel.industry_classification(packetNo, timestamp, new RxObserver<IndustryClassificationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IndustryClassificationBean data) {
                    // The bean is passed to industry_classificationSuc unchanged.
                    mView.industry_classificationSuc(data);
                    dismissDialog();
                }

                @Override
                protected void _onError(String message) {
                    // Failures reach the view as the String message that RxObserver supplies to
                    // _onError, through the shared showErrorMsg.
                    mView.showErrorMsg(message);
                    dismissDialog();
                }
            });
        }
    }
}

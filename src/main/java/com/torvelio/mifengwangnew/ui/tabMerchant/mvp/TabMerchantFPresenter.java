/*
 * Presenter for the merchant tab that forwards the industry classification request to
 * TabMerchantFModel while the view and model are attached. It returns the result or error to the
 * view, with a loading dialog shown from subscription until either outcome.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TabMerchantFPresenter extends SuperPresenter<TabMerchantFConTract.View, TabMerchantFConTract.Repository> implements TabMerchantFConTract.Preseneter {

    public TabMerchantFPresenter(TabMerchantFConTract.View view) {
        setVM(view, new TabMerchantFModel());
    }

    @Override
    public void industry_classification(String packet_id, Object object) {
        // The if has no braces, so it guards only the single model call that follows, and nothing
        // is requested when detached.
        if (isVMNotNull())
            mModel.industry_classification(packet_id, object, new RxObserver<IndustryClassificationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IndustryClassificationBean data) {
                    // Here the view is updated before the dialog is dismissed, the reverse of the
                    // order used in the merchant list presenter.
                    mView.industry_classificationSuc(data);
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

/*
 * Starts the all-reviews requests for a View and routes their outcomes back to it. The constructor
 * binds the View to a new AllEvaluationAModel through setVM. Each request method returns early
 * unless isVMNotNull holds. Otherwise it gives the model an observer that registers its Disposable
 * with addRxManager, then hands the bean to the matching View callback or the error text to
 * showErrorMsg. Neither request shows a loading dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AllEvaluationAPresenter extends SuperPresenter<AllEvaluationAConTract.View,
        AllEvaluationAConTract.Repository> implements AllEvaluationAConTract.Preseneter{

    public AllEvaluationAPresenter(AllEvaluationAConTract.View view) {
        setVM(view, new AllEvaluationAModel());
    }

    @Override
    public void merchantIndex(String requestData, Object object) {
        // When the guard fails nothing is sent and the View gets no callback at all, not even an
        // error.
        if (!isVMNotNull()){
            return;
        }
        mModel.merchantIndex(requestData, object, new RxObserver<AllEvaluationABean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(AllEvaluationABean bean) {
                // The bean goes to the View exactly as handed over by the model.
                mView.merchantIndexSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message);
            }
        });
    }

    @Override
    public void GoodIndex(String requestData, Object object) {
        if (!isVMNotNull()){
            return;
        }
        mModel.GoodIndex(requestData, object, new RxObserver<GoodIndexBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(GoodIndexBean bean) {
                mView.GoodIndexSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message);
            }
        });
    }
}

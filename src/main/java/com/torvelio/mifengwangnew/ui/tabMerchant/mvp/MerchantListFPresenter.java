/*
 * Connects the merchant-list view to MerchantListFModel. Each public method checks that the view
 * and model are still attached, asks the model to send the request, and routes the outcome back to
 * the view. Every subscription is registered through addRxManager so the base presenter can
 * dispose it. The search and delete calls also show a loading dialog on subscribe and dismiss it
 * on both success and error, while the region request shows none.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MerchantListFPresenter extends SuperPresenter<MerchantListFConTract.View, MerchantListFConTract.Repository> implements MerchantListFConTract.Preseneter {

    public MerchantListFPresenter(MerchantListFConTract.View view) {
        // The model is created here and bound together with the view, so mModel and mView exist
        // before any request method runs.
        setVM(view, new MerchantListFModel());
    }

    @Override
    public void region_list(String packet_id, Object object) {
        // If the view or model has been detached, the request is skipped entirely and no callback
        // reaches the view.
        if (isVMNotNull()) {
            mModel.region_list(packet_id, object, new RxObserver<MerchantListFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MerchantListFBean data) {
                    mView.region_listSuc(data);
                }

                @Override
                protected void _onError(String message) {
                    // Region errors go straight to the view, while the other two methods report
                    // through the presenter's own showErrorMsg.
                    mView.showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void user_search(String packet_id, Object object) {
        if (isVMNotNull()) {
            mModel.user_search(packet_id, object, new RxObserver<SearchProductBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SearchProductBean data) {
                    dismissDialog();
                    mView.user_search(data);
                }

                @Override
                protected void _onError(String message) {
                    // The dialog opened in _onSubscribe is closed on the error path too, so a
                    // failed search does not leave it on screen.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void search_del(String packet_id, Object object) {
        if (isVMNotNull()) {
            mModel.search_del(packet_id, object, new RxObserver<UseBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(UseBean data) {
                    dismissDialog();
                    mView.search_del(data);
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

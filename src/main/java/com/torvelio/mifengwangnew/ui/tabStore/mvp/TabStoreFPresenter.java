/*
 * Fetches goods category data for a pack number through the model and passes the result to the
 * view. A loading dialog is shown when the subscription starts, and it is dismissed on either
 * success or error.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabStore.bean.TabStoreFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TabStoreFPresenter extends SuperPresenter<TabStoreFConTract.View, TabStoreFConTract.Repository>
        implements TabStoreFConTract.Preseneter {

    public TabStoreFPresenter(TabStoreFConTract.View view) {
        setVM(view, new TabStoreFModel());
    }

    @Override
    public void getGoodItemCate(String pack_no) {
        // The request is made only when isVMNotNull() holds. Otherwise the call does nothing: no
        // dialog is shown and no view callback fires.
        if (isVMNotNull()) {
            mModel.getGoodItemCate(pack_no, new RxObserver<TabStoreFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TabStoreFBean data) {
                    // Both the success path and the error path dismiss the dialog opened in
                    // _onSubscribe, so neither outcome leaves it on screen.
                    dismissDialog();
                    mView.getGoodItemCateSuc(data);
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

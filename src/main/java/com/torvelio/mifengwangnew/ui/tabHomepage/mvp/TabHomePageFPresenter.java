/*
 * Loads the home page index for its view through the TabHomePageFModel made in the constructor.
 * getIndex supplies an observer that shows a dialog while the request runs and hides it before
 * reporting the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TabHomePageFPresenter extends SuperPresenter<TabHomePageFConTract.View, TabHomePageFConTract.Repository> implements TabHomePageFConTract.Preseneter {
    public TabHomePageFPresenter(TabHomePageFConTract.View view) {
        setVM(view, new TabHomePageFModel());
    }

    @Override
    public void getIndex(String PackNo, Object parpam) {
        if (isVMNotNull()){
            mModel.getIndex(PackNo, parpam, new RxObserver<TabHomePageFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TabHomePageFBean tabHomePageFBean) {
                    dismissDialog();
                    // Success is reported through getIndexSuc. On error the view's callback is not
                    // called, and the message goes to showErrorMsg.
                    mView.getIndexSuc(tabHomePageFBean);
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

/*
 * Loads the collected-store list. A fresh MyCollectionStoreModel, paired with the view through
 * setVM, sends the request. The observer passes the Disposable to addRxManager, gives a successful
 * bean to my_collection_storeSuc, and passes an error message to the view's showErrorMsg. No
 * loading dialog is shown or dismissed here.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionStoreBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyCollectionStorePresenter extends SuperPresenter<MyCollectionStoreConTract.View,MyCollectionStoreConTract.Repository> implements MyCollectionStoreConTract.Preseneter{
    public MyCollectionStorePresenter(MyCollectionStoreConTract.View mView) {
        setVM(mView,new MyCollectionStoreModel());
    }

    @Override
    public void my_collection_store(String packetNo, Object params) {
        // When isVMNotNull is false the call returns silently: no request is sent and the view
        // gets neither a result nor an error message.
        if (isVMNotNull()) {
            mModel.my_collection_store(packetNo, params, new RxObserver<MyCollectionStoreBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MyCollectionStoreBean myCollectionStoreBean) {
                    mView.my_collection_storeSuc(myCollectionStoreBean);
                }

                @Override
                protected void _onError(String message) {
                    mView.showErrorMsg(message);
                }
            });
        }
    }
}

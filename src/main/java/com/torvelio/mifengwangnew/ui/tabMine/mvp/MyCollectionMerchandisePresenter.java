/*
 * Loads the collected-merchandise list for its view. my_collection does nothing unless isVMNotNull
 * holds; otherwise it hands the packet number and params to a fresh MyCollectionMerchandiseModel
 * and forwards the outcome to the view. Unlike the bank-card presenter, it never calls showDialog
 * or dismissDialog; the Disposable is only passed to addRxManager.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionMerchandiseBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyCollectionMerchandisePresenter extends SuperPresenter<MyCollectionMerchandiseConTract.View,MyCollectionMerchandiseConTract.Repository> implements MyCollectionMerchandiseConTract.Preseneter{
    public MyCollectionMerchandisePresenter(MyCollectionMerchandiseConTract.View mView) {
        setVM(mView,new MyCollectionMerchandiseModel());
    }

    @Override
    public void my_collection(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.my_collection(packetNo, params, new RxObserver<MyCollectionMerchandiseBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MyCollectionMerchandiseBean myCollectionMerchandiseBean) {
                    mView.my_collectionSuc(myCollectionMerchandiseBean);
                }

                @Override
                protected void _onError(String message) {
                    // A failure reaches the view only as a message string and my_collectionSuc is
                    // not called, so the view must treat showErrorMsg as the other possible
                    // outcome.
                    mView.showErrorMsg(message);
                }
            });
        }
    }
}

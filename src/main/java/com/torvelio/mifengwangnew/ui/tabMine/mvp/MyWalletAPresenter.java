/*
 * Loads wallet data through a new MyWalletAModel, once isVMNotNull holds. The Disposable goes to
 * addRxManager and then showDialog runs. A result or an error first calls dismissDialog, then
 * reaches my_walletSuc or the presenter's own showErrorMsg.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyWalletAPresenter extends SuperPresenter<MyWalletAConTract.View,MyWalletAConTract.Repository> implements MyWalletAConTract.Preseneter{
    public MyWalletAPresenter(MyWalletAConTract.View mView) {
        setVM(mView,new MyWalletAModel());
    }

    @Override
    public void my_wallet(String packetNo, Object params) {
        if(isVMNotNull()){
            mModel.my_wallet(packetNo, params, new RxObserver<MyWalletBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MyWalletBean myWalletBean) {
                    dismissDialog();
                    mView.my_walletSuc(myWalletBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // The error path uses the inherited showErrorMsg, not mView.showErrorMsg.
                    showErrorMsg(message);
                }
            });
        }
    }
}

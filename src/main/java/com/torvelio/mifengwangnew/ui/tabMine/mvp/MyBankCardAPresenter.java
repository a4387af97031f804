/*
 * Drives the bank-card screen: each public method checks isVMNotNull, then asks the
 * MyBankCardAModel built in the constructor to send a request, passing an RxObserver whose
 * callbacks report back to the view. Both requests keep the same order of steps. On subscribe, the
 * Disposable goes to addRxManager and then showDialog runs. On a result, the view is told first
 * and dismissDialog follows. On an error, mView.showErrorMsg gets the message and then
 * dismissDialog runs.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyBankCardAPresenter extends SuperPresenter<MyBankCardAConTract.View, MyBankCardAConTract.Repository>
        implements MyBankCardAConTract.Preseneter {

    /**
     * Each presenter builds its own model here, so no model instance is shared between presenters.
     */
    public MyBankCardAPresenter(MyBankCardAConTract.View mView) {
        setVM(mView, new MyBankCardAModel());
    }

    @Override
    public void bankcard_list(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.bankcard_list(packetNo, params, new RxObserver<MyBankCardABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MyBankCardABean myBankCardABean) {
                    mView.bankcard_listSuc(myBankCardABean);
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

    @Override
    public void del_bankcar(String packetNo, Object params) {
        if (isVMNotNull()) {
            mModel.del_bankcar(packetNo, params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    mView.del_bankcarSuc();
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
}

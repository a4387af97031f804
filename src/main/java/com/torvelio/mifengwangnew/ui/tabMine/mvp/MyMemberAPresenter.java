/*
 * Fetches member data for its view through a new MyMemberAModel. On subscribe, the Disposable goes
 * to addRxManager and showDialog runs; each outcome then calls dismissDialog before anything else.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyMemberABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyMemberAPresenter extends SuperPresenter<MyMemberAConTract.View,MyMemberAConTract.Repository> implements MyMemberAConTract.Preseneter{
    public MyMemberAPresenter(MyMemberAConTract.View mView) {
        setVM(mView,new MyMemberAModel());
    }

    @Override
    public void getMyMember(String packNo, Object parpam) {
        if(isVMNotNull()){
            mModel.getMyMemberSuc(packNo, parpam, new RxObserver<MyMemberABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MyMemberABean memberABean) {
                    dismissDialog();
                    // The dialog is already dismissed by the time the view gets the bean, which is
                    // the reverse of the bank-card presenter's order.
                    mView.getMyMemberSuc(memberABean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // Errors go to the presenter's own inherited showErrorMsg rather than
                    // mView.showErrorMsg, as the other presenters in this package do.
                    showErrorMsg(message);
                }
            });
        }
    }
}

/*
 * Runs the detail request for its view. The constructor binds the view to a new
 * MerchantsMemberMxAModel. getMerchantsMemberMx hands the arguments to that model with an observer
 * that shows a dialog on subscribe and, for either a bean or an error message, calls the view
 * before dismissing the dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberMxABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 商家会员-明细
 */
public class MerchantsMemberMxAPresenter extends SuperPresenter<MerchantsMemberMxAConTract.View, MerchantsMemberMxAConTract.Repository>
        implements MerchantsMemberMxAConTract.Preseneter {
    public MerchantsMemberMxAPresenter(MerchantsMemberMxAConTract.View mView){
        setVM(mView, new MerchantsMemberMxAModel());
    }


    @Override
    public void getMerchantsMemberMx(String packetNo, Object timestamp) {
        // When isVMNotNull() is false, the method returns without sending anything or informing
        // the view.
        if (isVMNotNull()) {
            mModel.getMerchantsMemberMxSuc(packetNo, timestamp, new RxObserver<MerchantsMemberMxABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MerchantsMemberMxABean data) {
                    mView.getMerchantsMemberMxSuc(data);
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

/*
 * Runs the merchant member request for its view. The constructor pairs the view with a new
 * MerchantsMemberAModel. getMerchantsMember then passes its arguments to the model's
 * getMerchantsMemberSuc, whose observer keeps a progress dialog open from subscription until the
 * view has received either the bean or an error message.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 商家会员
 */
public class MerchantsMemberAPresenter extends SuperPresenter<MerchantsMemberAConTract.View, MerchantsMemberAConTract.Repository>
        implements MerchantsMemberAConTract.Preseneter {
    public MerchantsMemberAPresenter(MerchantsMemberAConTract.View mView){
        setVM(mView, new MerchantsMemberAModel());
    }

    @Override
    public void getMerchantsMember(String packetNo, Object timestamp) {
        // A false isVMNotNull() means no request, no dialog and no callback.
        if (isVMNotNull()) {
            mModel.getMerchantsMemberSuc(packetNo, timestamp, new RxObserver<MerchantsMemberABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered with addRxManager before the dialog is shown.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MerchantsMemberABean data) {
                    mView.getMerchantsMemberSuc(data);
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

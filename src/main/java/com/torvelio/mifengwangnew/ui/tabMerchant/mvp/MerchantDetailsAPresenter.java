/*
 * Loads shop details for a View. The constructor binds the View to a new MerchantDetailsAModel.
 * shop_for_details returns early unless isVMNotNull holds. Otherwise it shows a dialog once
 * subscribed, passes the bean or the error message to the View, and then dismisses the dialog.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MerchantDetailsAPresenter extends SuperPresenter<MerchantDetailsAConTract.View,
        MerchantDetailsAConTract.Repository> implements MerchantDetailsAConTract.Preseneter{

    public MerchantDetailsAPresenter(MerchantDetailsAConTract.View view) {
        setVM(view, new MerchantDetailsAModel());
    }

    @Override
    public void shop_for_details(String requestData, Object object) {
        if (!isVMNotNull()){
            return;
        }
        mModel.shop_for_details(requestData, object, new RxObserver<MerchantDetailsABean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(MerchantDetailsABean bean) {
                // The View is updated before dismissDialog here and in the error path.
                mView.shop_for_detailsSuc(bean);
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

/*
 * Runs the get-coupon requests for a View. The constructor binds the View to a new
 * GetCouponAModel. Each method returns early unless isVMNotNull holds, then gives the model an
 * observer that registers its Disposable through addRxManager. That observer reports success, or
 * the error text through showErrorMsg, to the View. Only qrode_give_redpacket shows a dialog,
 * which is dismissed after either outcome.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class GetCouponAPresenter extends SuperPresenter<GetCouponAConTract.View,
        GetCouponAConTract.Repository> implements GetCouponAConTract.Preseneter{

    public GetCouponAPresenter(GetCouponAConTract.View view) {
        setVM(view, new GetCouponAModel());
    }

    @Override
    public void report_order(String requestData, Object object) {
        if (!isVMNotNull()){
            return;
        }
        // report_order runs without a dialog, so this presenter gives the View no loading
        // indication for it.
        mModel.report_order(requestData, object, new RxObserver<ReportOrderBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(ReportOrderBean bean) {
                mView.report_orderSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorMsg(message);
            }
        });
    }

    @Override
    public void qrode_give_redpacket(String requestData, Object object) {
        if (!isVMNotNull()){
            return;
        }
        mModel.qrode_give_redpacket(requestData, object, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                // The dialog opens on subscribe, and both _onNext and _onError close it only after
                // telling the View.
                showDialog();
            }

            @Override
            protected void _onNext(CommonBean bean) {
                mView.qrode_give_redpacketSuc();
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

/*
 * Sends the two cash coupon payment requests through the API service reached via
 * Api.getInstance(). Each method packs the packet number and parameters into request data using
 * the application context. It converts the response with RxResult.handleResult and subscribes the
 * caller's observer, so the result reaches that observer rather than a return value.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class CashCouponPaymentAModel implements CashCouponPaymentAConTract.Repository {
    @Override
    public void getCashCouponPaymentBeforeSuc(String packNo, Object parpam, RxObserver<CashCouponPaymentABean> observer) {
        // The type argument on handleResult sets the bean type the observer is given.
        Api.getInstance()
                .mApiService
                .getCashCouponPaymentBefore(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<CashCouponPaymentABean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getCashCouponPaymentSuc(String packNo, Object parpam, RxObserver<CashCouponPaymentABean> observer) {
        Api.getInstance()
                .mApiService
                .getCashCouponPayment(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<CashCouponPaymentABean>handleResult())
                .subscribe(observer);
    }
}

/*
 * Repository for the payment-password recovery requests, both of which go through the shared Api
 * service with the same packing and result handling.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class RetrievePaymentPassAModel implements RetrievePaymentPassAConTract.Repository {
    //忘记支付密码(找回密码)
    @Override
    public void forget_pay_pwd(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver) {
        // PacketUtil packs the packet number and parameters with the application context, and
        // RxResult.handleResult processes the reply before the observer sees it.
        Api.getInstance().mApiService.forget_pay_pwd(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    //找回支付密码获取验证码
    @Override
    public void yzm(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver) {
        // This uses the same pipeline as forget_pay_pwd; only the service endpoint differs.
        Api.getInstance().mApiService.yzm(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

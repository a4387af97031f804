/*
 * Fetches payment details. getPaymentDetailsSuc packs the packet number and params with
 * PacketUtil, calls mApiService.getPaymentDetails and unwraps the reply with
 * RxResult.handleResult. It then subscribes the given observer, which is how
 * PaymentDetailsAPresenter receives the bean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PaymentDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class PaymentDetailsAModel implements PaymentDetailsAConTract.Repository {

    @Override
    public void getPaymentDetailsSuc(String packNo, Object parpam, RxObserver<PaymentDetailsABean> observer) {
        Api.getInstance().mApiService.getPaymentDetails(PacketUtil.getRequestData(MyApp.getAppContext(),packNo,parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

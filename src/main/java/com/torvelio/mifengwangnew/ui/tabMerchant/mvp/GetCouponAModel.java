/*
 * Performs both get-coupon requests the same way. PacketUtil.getRequestData packs requestData and
 * object with the application context. The matching Api service endpoint is called through
 * RxResult.handleResult, and the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class GetCouponAModel implements GetCouponAConTract.Repository{

    @Override
    public void report_order(String requestData, Object object, RxObserver<ReportOrderBean> observer) {
        Api.getInstance().mApiService.report_order(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, object))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void qrode_give_redpacket(String requestData, Object object, RxObserver<CommonBean> observer) {
        // The method returns nothing, and the observer alone sees the CommonBean or the error.
        Api.getInstance().mApiService.qrode_give_redpacket(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, object))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

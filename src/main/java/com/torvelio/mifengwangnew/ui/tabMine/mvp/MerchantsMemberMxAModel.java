/*
 * Requests merchant member details. The arguments and the application context become request data
 * through PacketUtil, and the shared API service sends them. RxResult.handleResult() shapes the
 * reply before the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberMxABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

/**
 * 商家会员-明细
 */
public class MerchantsMemberMxAModel implements MerchantsMemberMxAConTract.Repository{


    @Override
    public void getMerchantsMemberMxSuc(String packetNo, Object timestamp, RxObserver<MerchantsMemberMxABean> rxObserver) {
        // The observer is the only channel for the bean or the failure, since nothing is returned.
        Api.getInstance().mApiService
                .getMerchantsMemberMx(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

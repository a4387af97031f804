/*
 * Loads industry classifications. PacketUtil turns packetNo and timestamp into request data using
 * the application context, the data is sent through the shared API service, and the caller's
 * observer is subscribed after RxResult.handleResult().
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

/**
 * 行业分类
 */

public class IndustryClassificationModel implements IndustryClassificationConTract.Repository{


    @Override
    public void industry_classification(String packetNo, Object timestamp, RxObserver<IndustryClassificationBean> rxObserver) {

        // Nothing is returned; outcomes arrive only through rxObserver.
        Api.getInstance().mApiService
                .industry_classification(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

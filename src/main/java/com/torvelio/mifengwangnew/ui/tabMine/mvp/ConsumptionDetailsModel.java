/*
 * Fetches consumption details by packing the url and parameters with the app context, calling the
 * shared Api service, applying RxResult.handleResult() and subscribing the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ConsumptionDetailsModel implements ConsumptionDetailsConTract.Repository {


    @Override
    public void consumption_details(String url, Object rs, RxObserver<ConsumptionDetailsBean> observer) {
        // The model subscribes on the caller's behalf, so every outcome reaches the presenter only
        // through the observer.
        Api.getInstance().mApiService
                .consumption_details(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}

/*
 * Repository for the merchant tab that sends the industry classification request. The packet id
 * and payload are packed with the application context by PacketUtil, posted through the shared Api
 * service, unwrapped by RxResult.handleResult and handed to the given observer, whose subscription
 * starts the request.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class TabMerchantFModel implements TabMerchantFConTract.Repository {

    @Override
    public void industry_classification(String packet_id, Object object, RxObserver<IndustryClassificationBean> rxObserver) {
        Api.getInstance().mApiService
                .industry_classification(PacketUtil.getRequestData(MyApp.getAppContext(), packet_id, object))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

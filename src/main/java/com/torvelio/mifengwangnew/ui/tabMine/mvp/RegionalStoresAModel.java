/*
 * Repository that requests the regional-stores data through the shared Api service.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RegionalStoresABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class RegionalStoresAModel implements RegionalStoresAConTract.Repository {
    @Override
    public void getRegionalStoresSuc(String packetNo, Object parpam, RxObserver<RegionalStoresABean> rxObserver) {
        // PacketUtil builds the request body from the application context, packet number and
        // parameters, and the response passes through RxResult.handleResult before the caller's
        // observer receives it.
        Api.getInstance().mApiService.getRegionalStores(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

/*
 * Sends the merchandise-collection request. PacketUtil.getRequestData packs the packet number and
 * params with the application context, and the Api singleton's service issues the call. The stream
 * is composed with RxResult.handleResult, typed to MyCollectionMerchandiseBean. The caller's
 * observer is subscribed inside this method, so results come back only through that observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionMerchandiseBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MyCollectionMerchandiseModel implements MyCollectionMerchandiseConTract.Repository{
    @Override
    public void my_collection(String packetNo, Object params, RxObserver<MyCollectionMerchandiseBean> rxObserver) {
        Api.getInstance().mApiService.my_collection(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.<MyCollectionMerchandiseBean>handleResult())
                .subscribe(rxObserver);
    }
}

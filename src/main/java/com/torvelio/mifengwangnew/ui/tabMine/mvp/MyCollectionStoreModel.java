/*
 * Issues the collected-store request. It packs the packet number and params with the application
 * context through PacketUtil, calls my_collection_store on the Api singleton's service, and
 * composes RxResult.handleResult typed to MyCollectionStoreBean. It then subscribes the caller's
 * observer here, inside the model.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionStoreBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MyCollectionStoreModel implements MyCollectionStoreConTract.Repository{
    @Override
    public void my_collection_store(String packetNo, Object params, RxObserver<MyCollectionStoreBean> rxObserver) {
        Api.getInstance().mApiService.my_collection_store(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.<MyCollectionStoreBean>handleResult())
                .subscribe(rxObserver);
    }
}

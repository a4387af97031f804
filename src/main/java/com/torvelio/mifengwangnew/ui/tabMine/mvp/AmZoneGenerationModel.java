/*
 * Sends the region request: PacketUtil.getRequestData packs packetNo and params with the app
 * context, the shared Api service posts them, and the reply, composed with RxResult.handleResult,
 * is delivered to mObserver.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AmZoneGenerationModel implements AmZoneGenerationConTract.Repository {
    @Override
    public void region(String packetNo, Object params, RxObserver<AmZoneGenerationBean> mObserver) {
        Api.getInstance().mApiService.region(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.<AmZoneGenerationBean>handleResult())
                .subscribe(mObserver);
    }
}

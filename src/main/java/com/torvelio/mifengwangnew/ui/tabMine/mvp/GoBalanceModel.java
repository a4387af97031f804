/*
 * Sends the to_change_into request. PacketUtil turns packetNo and timestamp, together with the
 * application context, into request data, which is posted through the shared API service. The
 * stream, after RxResult.handleResult(), is subscribed with the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GoBalanceBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class GoBalanceModel implements GoBalanceConTract.Repository{


    @Override
    public void to_change_into(String packetNo, Object timestamp, RxObserver<GoBalanceBean> rxObserver) {
        Api.getInstance().mApiService
                .to_change_into(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

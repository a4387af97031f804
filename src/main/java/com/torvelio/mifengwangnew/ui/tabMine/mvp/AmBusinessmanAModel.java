/*
 * Posts the businessman request: PacketUtil.getRequestData wraps packetNo and params with the app
 * context, the shared Api service sends it, and the reply, composed with RxResult.handleResult,
 * goes to the supplied observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AmBusinessmanAModel implements AmBusinessmanAConTract.Repository {
    @Override
    public void businessman(String packetNo, Object params, RxObserver<AmBusinessmanBean> mObserver) {
        Api.getInstance().mApiService.businessman(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.<AmBusinessmanBean>handleResult())
                .subscribe(mObserver);
    }
}

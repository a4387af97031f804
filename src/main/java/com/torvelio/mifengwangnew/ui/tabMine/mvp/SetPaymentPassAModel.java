/*
 * Repository that sends the set-password request through the shared Api service. It packs the
 * packet number and parameters with the application context through PacketUtil, then passes the
 * reply through RxResult.handleResult to the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class SetPaymentPassAModel implements SetPaymentPassAConTract.Repository {

    //    设置/修改支付密码
    @Override
    public void set_pwd(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService.set_pwd(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

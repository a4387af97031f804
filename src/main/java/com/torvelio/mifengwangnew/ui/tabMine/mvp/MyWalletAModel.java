/*
 * Packs the request with PacketUtil using the application context, sends it through the Api
 * service's my_wallet, composes RxResult.handleResult typed to MyWalletBean, and subscribes the
 * caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MyWalletAModel implements MyWalletAConTract.Repository {
    @Override
    public void my_wallet(String packetNo, Object params, RxObserver<MyWalletBean> rxObserver) {
        Api.getInstance().mApiService.my_wallet(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.<MyWalletBean>handleResult())
                .subscribe(rxObserver);
    }
}

/*
 * Builds the request from the packet number, params and application context through PacketUtil. It
 * sends it with the Api service's my_dynamic, composes RxResult.handleResult typed to
 * MyDynamicBean, and subscribes the given observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyDynamicBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MyDynamicModel implements MyDynamicConTract.Repository {
    @Override
    public void my_dynamic(String packetNo, Object params, RxObserver<MyDynamicBean> rxObserver) {
        Api.getInstance().mApiService.my_dynamic(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.<MyDynamicBean>handleResult())
                .subscribe(rxObserver);
    }
}

/*
 * Sends the confirm-order requests. Each method wraps the packet number and payload into request
 * data, calls the service endpoint of the same name, runs the reply through
 * RxResult.handleResult() and subscribes the caller's observer. No fields are kept, so the calls
 * do not depend on each other or on their order.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.SetOrderBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ConfirmOrderAModel implements ConfirmOrderAConTract.Repository {

    @Override
    public void get_default_address(String packetNo, Object o, RxObserver<DefaultAddressBean> observer) {
        // MyApp.getAppContext() is used instead of any screen's context, so the model needs no
        // reference to a view to build the request data.
        Api.getInstance().mApiService.get_default_address(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void set_order(String packetNo, Object o, RxObserver<SetOrderBean> observer) {
        Api.getInstance().mApiService.set_order(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void pay_order(String packetNo, Object o, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.pay_order(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

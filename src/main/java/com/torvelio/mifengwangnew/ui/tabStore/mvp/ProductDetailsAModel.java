/*
 * Sends the four product-details requests. Each method turns the packet number and payload into
 * request data with PacketUtil and MyApp.getAppContext(), calls the service endpoint of the same
 * name, passes the reply through RxResult.handleResult() and subscribes the given observer. The
 * model has no fields, so the observer it is given is the only thing that learns whether a request
 * succeeded or failed.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodSpecificationsBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ProductDetailsAModel implements ProductDetailsAConTract.Repository {

    @Override
    public void item_details(String packetNo, Object o, RxObserver<ProductDetailsABean> observer) {
        // handleResult sits between the raw service reply and the observer, so _onNext and
        // _onError see only what it passes on.
        Api.getInstance().mApiService.item_details(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void goodSpecifications(String packetNo, Object o, RxObserver<GoodSpecificationsBean> observer) {
        Api.getInstance().mApiService.goodSpecifications(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void item_details_attr(String packetNo, Object o, RxObserver<CommonBean> observer) {
        // The reply is typed CommonBean and handled like the other requests, even though the
        // presenter later throws its value away.
        Api.getInstance().mApiService.item_details_attr(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void gwc_order_sure(String packetNo, Object o, RxObserver<ConfirmOrderABean> observer) {
        Api.getInstance().mApiService.gwc_order_sure(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

/*
 * Issues four API requests, each by the same path: PacketUtil.getRequestData packs the pack number
 * and parameters with the app context, and the matching API service call sends them.
 * RxResult.handleResult() is composed onto the stream and the caller's observer is subscribed.
 * Nothing is returned; results and errors reach only that observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ShoppingBeanAModel implements ShoppingBeanAConTract.Repository {
    @Override
    public void gwd_item_list(String PackNo, Object parpam, RxObserver<ShoppingBeanBean> observer) {
        Api.getInstance().mApiService.gwd_item_list(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void item_details(String PackNo, Object parpam, RxObserver<ShopDetailsBean> observer) {
        // The service method used here is Beanitem_details, not item_details, so a rename on
        // either side must keep this mapping.
        Api.getInstance().mApiService.Beanitem_details(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void GoodIndex(String PackNo, Object data, RxObserver<GoodIndexBean> observer) {
        // The data argument is packed exactly as parpam is in the other methods.
        Api.getInstance().mApiService.GoodIndex(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, data))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void get_default_address(String PackNo, Object parpam, RxObserver<DefaultAddressBean> observer) {
        Api.getInstance().mApiService.get_default_address(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

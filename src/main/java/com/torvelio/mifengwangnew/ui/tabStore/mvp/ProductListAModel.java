/*
 * Sends the product-list requests. Every method builds request data from MyApp.getAppContext(),
 * the packet number and the payload with PacketUtil, calls the service endpoint of the same name,
 * applies RxResult.handleResult() and subscribes the caller's observer. No fields are stored, so
 * each call is independent of the others.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ProductListAModel implements ProductListAConTract.Repository {

    @Override
    public void item_list(String packetNo, Object o, RxObserver<ProductListABean> observer) {
        Api.getInstance().mApiService.item_list(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void user_search(String packetNo, Object o, RxObserver<SearchProductBean> observer) {
        // user_search takes the same request path as item_list; only the endpoint and the bean
        // type given to the observer change.
        Api.getInstance().mApiService.user_search(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void search_del(String packetNo, Object o, RxObserver<UseBean> observer) {
        // The observer is typed UseBean, the same bean the view's search_del receives through the
        // presenter.
        Api.getInstance().mApiService.search_del(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, o))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

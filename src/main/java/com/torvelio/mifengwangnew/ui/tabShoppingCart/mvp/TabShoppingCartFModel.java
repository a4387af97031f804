/*
 * Performs the four cart network calls for the presenter. Each method wraps cmd and params into a
 * request body with PacketUtil.getRequestData and the application context, then calls the matching
 * endpoint on the shared Api instance. It passes the stream through RxResult.handleResult() and
 * subscribes the caller's observer, so the request starts inside the call and its result or error
 * reaches only that observer.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.CartChangesBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.TabShoppingCartFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class TabShoppingCartFModel implements TabShoppingCartFConTract.Repository {
    @Override
    public void getShoppingcart(String cmd, Object params, RxObserver<TabShoppingCartFBean> mObsFollow) {
        // cmd and params go through unchanged; the model adds nothing to the request beyond what
        // getRequestData builds from them and the application context.
        Api.getInstance().mApiService.getShoppingcart(PacketUtil.getRequestData(MyApp.getAppContext(), cmd, params)).
                compose(RxResult.handleResult()).subscribe(mObsFollow);
    }

    @Override
    public void getDeleteShoppingcart(String cmd, Object params, RxObserver<CommonBean> mObsFollow) {
        Api.getInstance().mApiService.getDeleteShoppingcart(PacketUtil.getRequestData(MyApp.getAppContext(), cmd, params)).
                compose(RxResult.handleResult()).subscribe(mObsFollow);
    }

    @Override
    public void gwc_order_sure(String cmd, Object params, RxObserver<ConfirmOrderABean> mObsFollow) {
        Api.getInstance().mApiService.gwc_order_sure(PacketUtil.getRequestData(MyApp.getAppContext(), cmd, params)).
                compose(RxResult.handleResult()).subscribe(mObsFollow);
    }

    @Override
    public void cart_Change(String cmd, Object params, RxObserver<CartChangesBean> mObsFollow) {
        Api.getInstance().mApiService.cart_Change(PacketUtil.getRequestData(MyApp.getAppContext(), cmd, params)).
                compose(RxResult.handleResult()).subscribe(mObsFollow);
    }
}

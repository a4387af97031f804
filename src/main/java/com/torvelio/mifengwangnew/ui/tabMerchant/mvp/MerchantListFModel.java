/*
 * Implements the merchant-list repository by turning each call into one network request. The
 * packet id and payload object are wrapped by PacketUtil.getRequestData with the application
 * context and sent through the shared Api service. The response passes through
 * RxResult.handleResult and reaches the caller's observer. No state is kept here, so the three
 * methods can be called in any order and repeatedly.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MerchantListFModel implements MerchantListFConTract.Repository {

    @Override
    public void region_list(String packet_id, Object object, RxObserver<MerchantListFBean> rxObserver) {
        // Subscribing starts the request at once, and the observer supplied by the presenter
        // receives either the unwrapped result or the error message.
        Api.getInstance().mApiService
                .region_list(PacketUtil.getRequestData(MyApp.getAppContext(), packet_id, object))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void user_search(String packet_id, Object object, RxObserver<SearchProductBean> rxObserver) {
        Api.getInstance().mApiService
                .user_search(PacketUtil.getRequestData(MyApp.getAppContext(), packet_id, object))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);

    }

    @Override
    public void search_del(String packet_id, Object object, RxObserver<UseBean> rxObserver) {
        Api.getInstance().mApiService
                .search_del(PacketUtil.getRequestData(MyApp.getAppContext(), packet_id, object))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);

    }
}

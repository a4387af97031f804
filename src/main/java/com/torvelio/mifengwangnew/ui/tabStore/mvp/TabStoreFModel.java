/*
 * Fetches the store tab's item categories from the getGoodItemCate endpoint and delivers the
 * handled TabStoreFBean to the given observer.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabStore.bean.TabStoreFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class TabStoreFModel implements TabStoreFConTract.Repository {

    @Override
    public void getGoodItemCate(String pack_no, RxObserver<TabStoreFBean> observer) {
        // The interface method has no payload parameter, so null is passed as the payload and only
        // the context and packet number go into the request data.
        Api.getInstance().mApiService.getGoodItemCate(PacketUtil.getRequestData(MyApp.getAppContext(), pack_no, null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

/*
 * Fetches shop details. PacketUtil.getRequestData packs requestData and object with the
 * application context, and the shop_for_details endpoint on the shared Api service is called.
 * RxResult.handleResult is composed in, and the caller's observer receives the outcome.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MerchantDetailsAModel implements MerchantDetailsAConTract.Repository{

    @Override
    public void shop_for_details(String requestData, Object object, RxObserver<MerchantDetailsABean> observer) {
        Api.getInstance().mApiService.shop_for_details(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, object))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}

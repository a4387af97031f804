/*
 * Fetches shipping address data: PacketUtil packs the pack number and parameters with the app
 * context, the API service's get_address sends them, and the stream passes through
 * RxResult.handleResult() to the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ShippingAddressAModel implements ShippingAddressAConTract.Repository {
    @Override
    public void get_address(String PackNo, Object parpam, RxObserver<ShippingAddressABean> observer) {
        Api.getInstance().mApiService.get_address(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

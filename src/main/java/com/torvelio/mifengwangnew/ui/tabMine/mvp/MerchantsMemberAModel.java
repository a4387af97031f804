/*
 * Fetches merchant member data. PacketUtil builds the request from the application context,
 * packetNo and timestamp, and the shared API service sends it. The stream, after
 * RxResult.handleResult(), is subscribed with the caller's observer, which alone receives the
 * result.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

/**
 * 商家会员
 */
public class MerchantsMemberAModel implements MerchantsMemberAConTract.Repository {

    @Override
    public void getMerchantsMemberSuc(String packetNo, Object timestamp, RxObserver<MerchantsMemberABean> rxObserver) {
        Api.getInstance().mApiService
                .getMerchantsMember(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

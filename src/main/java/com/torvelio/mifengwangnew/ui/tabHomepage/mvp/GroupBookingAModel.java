/*
 * Requests the group booking goods from the API service via Api.getInstance(). It packs the packet
 * number and parameters with the application context, converts the response through
 * RxResult.handleResult, and subscribes the caller's observer to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.GroupBookingABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class GroupBookingAModel implements GroupBookingAConTract.Repository {
    @Override
    public void getBulkGoods(String packNo, Object parpam, RxObserver<GroupBookingABean> observer) {
        Api.getInstance()
                .mApiService
                .getBulkGoods(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<GroupBookingABean>handleResult())
                .subscribe(observer);
    }
}

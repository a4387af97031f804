/*
 * Sends bank card requests through the shared API service. Each method builds request data with
 * PacketUtil from the application context, packetNo and timestamp, passes the reply through
 * RxResult.handleResult() and subscribes the caller's observer. The two methods differ only in the
 * service call and the bean type.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

/**
 * 我的银行卡
 */
public class MyBankCardAModel implements MyBankCardAConTract.Repository {


    @Override
    public void bankcard_list(String packetNo, Object timestamp, RxObserver<MyBankCardABean> rxObserver) {
        Api.getInstance().mApiService
                .bankcard_list(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void del_bankcar(String packetNo, Object timestamp, RxObserver<CommonBean> rxObserver) {
        // Deletion reports a CommonBean rather than a card list, so its observer is typed
        // separately from the one used by bankcard_list.
        Api.getInstance().mApiService
                .del_bankcar(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

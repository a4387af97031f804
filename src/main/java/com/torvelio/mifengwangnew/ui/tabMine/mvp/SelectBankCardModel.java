/*
 * Repository that fetches the bank card list through the shared Api service. PacketUtil packs the
 * request with the application context, and the reply passes through RxResult.handleResult before
 * reaching the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class SelectBankCardModel implements SelectBankCardConTract.Repository {

    @Override
    public void bankcard_list(String packetNo, Object parpam, RxObserver<MyBankCardABean> mRxObserver) {
        Api.getInstance().mApiService.bankcard_list(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(mRxObserver);
    }
}

/*
 * Performs the balance request for the presenter: it packs the arguments into a request body,
 * sends it through the shared API service, and hands the processed stream to the caller's
 * observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GenerationAccountBalanceABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class GenerationAccountBalanceAModel implements GenerationAccountBalanceAConTract.Repository{


    @Override
    public void getGenerationAccountBalanceSuc(String packetNo, Object timestamp, RxObserver<GenerationAccountBalanceABean> rxObserver) {
        // PacketUtil.getRequestData combines packetNo and timestamp with the application context.
        // The reply passes through RxResult.handleResult(), which is why rxObserver is typed to
        // the bean. Nothing is returned, so the observer is the only channel for the outcome.
        Api.getInstance().mApiService
                .getGenerationAccountBalance(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, timestamp))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

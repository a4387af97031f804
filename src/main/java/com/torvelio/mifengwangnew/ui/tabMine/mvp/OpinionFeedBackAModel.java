/*
 * Packs the packet number and params with the application context through PacketUtil, sends them
 * with the Api service's message, composes RxResult.handleResult typed to CommonBean, and
 * subscribes the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class OpinionFeedBackAModel implements OpinionFeedBackAConTract.Repository{
    @Override
    public void message(String packNo, Object pararm, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService.message(PacketUtil.getRequestData(MyApp.getAppContext(),packNo,pararm))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }
}

/*
 * Issues the consumption member request through the Api service's getConsumptionMember, with the
 * url and parameters packed alongside the app context and the reply passed through
 * RxResult.handleResult().
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionMemberABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ConsumptionMemberAModel implements ConsumptionMemberAConTract.Repository {


    @Override
    public void getConsumptionMemberSuc(String url, Object rs, RxObserver<ConsumptionMemberABean> observer) {
        // The observer is subscribed here, so the presenter gets results only through its
        // callbacks.
        Api.getInstance().mApiService
                .getConsumptionMember(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


}

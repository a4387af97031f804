/*
 * Sends both voucher requests the same way. PacketUtil wraps the packet number and parameters with
 * the application context, the shared Api service sends them, RxResult.handleResult() is applied,
 * and the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SendVouchersABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class SendVouchersAModel implements SendVouchersAConTract.Repository{

    @Override
    public void getSignDetails(String PackNo, Object parpam, RxObserver<SendVouchersABean> observer) {
        Api.getInstance().mApiService.getSignDetails(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam)).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getSign(String PackNo, Object parpam, RxObserver<CommonBean> observer) {
        // This differs from getSignDetails only in the endpoint and in the observer's bean type,
        // which is CommonBean here.
        Api.getInstance().mApiService.getSign(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam)).compose(RxResult.handleResult()).subscribe(observer);
    }
}

/*
 * Sends the time-list request: PacketUtil packs the packet number and parameters with the
 * application context, and the shared Api service posts them.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class SeckillFModel implements SeckillFConTract.Repository{

    @Override
    public void getTimeList(String PackNo, Object parpam, RxObserver<SeckillFBean> observer) {
        // The response passes through RxResult.handleResult() before it reaches the caller's
        // observer, and nothing is returned, so results arrive only through that observer.
        Api.getInstance().mApiService.getTimeList(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam)).compose(RxResult.handleResult()).subscribe(observer);
    }
}

/*
 * Fetches the seckill time list from the API service via Api.getInstance(). Packet number and
 * parameters are packed with the application context, the response passes through
 * RxResult.handleResult, and the caller's observer is subscribed to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class SeckillAModel implements SeckillAConTract.Repository {

    @Override
    public void sec_time_list(String packNo, Object pararm, RxObserver<SeckillABean> observer) {
        Api.getInstance()
                .mApiService
                .sec_time_list(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, pararm))
                .compose(RxResult.<SeckillABean>handleResult())
                .subscribe(observer);
    }
}

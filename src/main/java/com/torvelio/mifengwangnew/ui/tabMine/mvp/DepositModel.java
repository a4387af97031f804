/*
 * Sends the jgb_jc request through the shared Api service, building its argument from the app
 * context, url and parameters, and passing the response through RxResult.handleResult() before the
 * observer sees it.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.DepositBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class DepositModel implements DepositConTract.Repository {

    /***
     * 金贵宝-提现 jgb_jc
     * @param url
     * @param rs
     * @param observer
     */


    @Override
    public void jgb_jc(String url, Object rs, RxObserver<DepositBean> observer) {
        // Subscription happens here, which is why the method has no return value.
        Api.getInstance().mApiService
                .jgb_jc(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


}

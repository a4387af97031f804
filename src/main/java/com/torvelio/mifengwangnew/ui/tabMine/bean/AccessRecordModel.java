/*
 * Sends the access-record request and delivers its typed result to an observer supplied by the
 * caller. The method number and payload are packed into request data with the application context
 * and sent through the shared API service.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AccessRecordConTract;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AccessRecordModel implements AccessRecordConTract.Repository {

    @Override
    public void jgb_jc_liu(String methodNo, Object data, RxObserver<AccessRecordBean> observer) {
        // The reply stream passes through RxResult.handleResult before the caller's observer
        // subscribes, so the observer receives AccessRecordBean values and error messages as the
        // base RxObserver defines them.
        Api.getInstance().mApiService.jgb_jc_liu(PacketUtil.getRequestData(MyApp.getAppContext(), methodNo, data))
                .compose(RxResult.<AccessRecordBean>handleResult())
                .subscribe(observer);
    }
}

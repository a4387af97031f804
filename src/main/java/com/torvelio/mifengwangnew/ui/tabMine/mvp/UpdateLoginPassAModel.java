/*
 * Sends a login password change: updatepwd packs the pack number and parameters with PacketUtil
 * and the app context, calls the API service's updatepwd, composes RxResult.handleResult() and
 * subscribes the caller's observer, which receives a CommonBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class UpdateLoginPassAModel implements UpdateLoginPassAConTract.Repository {
    @Override
    public void updatepwd(String PackNo, Object parpam, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.updatepwd(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

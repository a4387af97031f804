/*
 * Implements forgetpwd and yzm the same way. Each builds request data from packetNo and bean with
 * PacketUtil.getRequestData and the app context. It then calls the mApiService endpoint of the
 * same name, composes the stream with RxResult.handleResult and subscribes the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class ForgetPasswordAModel implements ForgetPasswordAConTract.Repository {

    @Override
    public void forgetpwd(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver) {
        // The stream is subscribed here and nothing is returned, so results reach the caller only
        // through mRxObserver.
        Api.getInstance().mApiService.forgetpwd(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, bean)).compose(RxResult.handleResult()).subscribe(mRxObserver);
    }

    @Override
    public void yzm(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver) {
        Api.getInstance().mApiService.yzm(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, bean)).compose(RxResult.handleResult()).subscribe(mRxObserver);
    }
}

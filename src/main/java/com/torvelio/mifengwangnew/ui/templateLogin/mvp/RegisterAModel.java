/*
 * Implements the register, yzm and aboutSuccess requests. Each builds request data from packetNo
 * and bean via PacketUtil.getRequestData with the app context, then calls the mApiService endpoint
 * of the same name. The stream is composed with RxResult.handleResult and subscribed to the
 * caller's observer.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class RegisterAModel implements RegisterAConTract.Repository {

    @Override
    public void register(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver) {
        Api.getInstance().mApiService.register(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, bean)).compose(RxResult.handleResult()).subscribe(mRxObserver);
    }

    @Override
    public void yzm(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver) {
        // This uses the same mApiService.yzm call as ForgetPasswordAModel.yzm, so both models send
        // the same request for the same input.
        Api.getInstance().mApiService.yzm(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, bean)).compose(RxResult.handleResult()).subscribe(mRxObserver);
    }

    @Override
    public void aboutSuccess(String packetNo, RxObserver<PlatformABean> rxObserver) {
        // null is passed as the bean because aboutSuccess receives no request fields from its
        // caller.
        Api.getInstance().mApiService.aboutSuccess(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, null)).compose(RxResult.handleResult()).subscribe(rxObserver);
    }
}

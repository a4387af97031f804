/*
 * Implements getLogin by wrapping packetNo and bean with PacketUtil.getRequestData and calling
 * mApiService.Login. The stream goes through RxResult.handleResult before the given observer is
 * subscribed.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.templateLogin.bean.LoginABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class LoginAModel implements LoginAConTract.Repository {

    @Override
    public void getLogin(String packetNo, Object bean, RxObserver<LoginABean> mRxObserver) {
        Api.getInstance().mApiService.Login(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, bean)).compose(RxResult.handleResult()).subscribe(mRxObserver);
    }
}

/*
 * Requests the home page commodity list from the API service via Api.getInstance(). It builds
 * request data from the application context, packet number and parameters, converts the response
 * with RxResult.handleResult, and subscribes the caller's observer to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HomePageCommdityABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class HomePageCommdityAModel implements HomePageCommdityAConTract.Repository {
    @Override
    public void ten_item_list(String packNo, Object parpam, RxObserver<HomePageCommdityABean> observer) {
        Api.getInstance()
                .mApiService
                .ten_item_list(PacketUtil.getRequestData(MyApp.getAppContext(),packNo,parpam))
                .compose(RxResult.<HomePageCommdityABean>handleResult())
                .subscribe(observer);
    }
}

/*
 * Requests QR code data from the API service via Api.getInstance(). It packs the packet number and
 * parameters with the application context, converts the response through RxResult.handleResult,
 * and subscribes the caller's observer to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.QRCodeABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class QRCodeAModel implements QRCodeAConTract.Repository {


    @Override
    public void getQRCode(String packNo, Object parpam, RxObserver<QRCodeABean> observer) {
        Api.getInstance()
                .mApiService
                .getQRCode(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<QRCodeABean>handleResult())
                .subscribe(observer);
    }
}

/*
 * Posts the add-address request: PacketUtil.getRequestData packs packNo and pararm with the app
 * context, the shared Api service sends it, and the result, composed with RxResult.handleResult,
 * reaches mPacketObserver.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AddAdressABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AddAdressAModel implements AddAdressAConTract.Repository {
    @Override
    public void addAddress(String packNo, Object pararm, RxObserver<AddAdressABean> mPacketObserver) {
        Api.getInstance().mApiService.addAddress(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, pararm))
                .compose(RxResult.<AddAdressABean>handleResult())
                .subscribe(mPacketObserver);
    }
}

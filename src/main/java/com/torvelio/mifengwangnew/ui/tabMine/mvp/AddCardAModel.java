/*
 * Sends add_bankcard: PacketUtil.getRequestData turns the packet number and params into request
 * data with the app context, the shared Api service sends it, and the CommonBean result goes to
 * mObserver.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AddCardAModel implements AddCardAConTract.Repository {
    @Override
    public void add_bankcard(String packetNo, Object params, RxObserver<CommonBean> mObserver) {
        Api.getInstance().mApiService.add_bankcard(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(mObserver);
    }
}

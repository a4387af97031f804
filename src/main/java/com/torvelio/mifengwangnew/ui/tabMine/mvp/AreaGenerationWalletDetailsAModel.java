/*
 * Fetches area generation wallet details: getAreaGenerationWalletDetailsSuc packs packetNo and
 * params with PacketUtil.getRequestData and the app context, calls getAreaGenerationWalletDetails
 * on the shared Api service, and subscribes mObserver to the result composed with
 * RxResult.handleResult.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AreaGenerationWalletDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AreaGenerationWalletDetailsAModel implements AreaGenerationWalletDetailsAConTract.Repository {
    @Override
    public void getAreaGenerationWalletDetailsSuc(String packetNo, Object params, RxObserver<AreaGenerationWalletDetailsABean> mObserver) {
        Api.getInstance().mApiService.getAreaGenerationWalletDetails(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.<AreaGenerationWalletDetailsABean>handleResult())
                .subscribe(mObserver);
    }
}

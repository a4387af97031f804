/*
 * Fetches the platform about data using the packet number alone.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class PlatformAModel implements PlatformAConTract.Repository {


    @Override
    public void aboutSuccess(String packNo,RxObserver<PlatformABean> observer) {
        // There is no params argument, so null goes to PacketUtil.getRequestData; the reply passes
        // through RxResult.handleResult to the subscribed observer.
        Api.getInstance().mApiService.aboutSuccess(PacketUtil.getRequestData(MyApp.getAppContext(),packNo,null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}

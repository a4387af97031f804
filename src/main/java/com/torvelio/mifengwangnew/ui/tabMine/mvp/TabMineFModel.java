/*
 * Loads the data behind TabFragmentMineBean: getData packs its arguments with PacketUtil and the
 * app context, calls the API service's getPersonData rather than a method named getData, composes
 * RxResult.handleResult() and subscribes the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class TabMineFModel implements TabMineFConTract.Repository {
    @Override
    public void getData(String PackNo, Object parpam, RxObserver<TabFragmentMineBean> observer) {
        Api.getInstance().mApiService.getPersonData(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

/*
 * Loads the home page index: PacketUtil packs the packet number and parameters with the
 * application context, the shared Api service sends them through getIndex, RxResult.handleResult()
 * is applied, and the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class TabHomePageFModel implements TabHomePageFConTract.Repository{

    @Override
    public void getIndex(String PackNo, Object parpam, RxObserver<TabHomePageFBean> observer) {
        Api.getInstance().mApiService.getIndex(PacketUtil.getRequestData(MyApp.getAppContext(),PackNo,parpam)).compose(RxResult.handleResult()).subscribe(observer);
    }
}

/*
 * The repository's getMyMemberSuc packs the packet number and params with the application context
 * and calls getMyMember on the Api service. It composes RxResult.handleResult typed to
 * MyMemberABean and subscribes the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyMemberABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class MyMemberAModel implements MyMemberAConTract.Repository {
    @Override
    public void getMyMemberSuc(String packNo, Object parpam, RxObserver<MyMemberABean> rxObserver) {
        Api.getInstance().mApiService.getMyMember(PacketUtil.getRequestData(MyApp.getAppContext(),packNo,parpam))
                .compose(RxResult.<MyMemberABean>handleResult())
                .subscribe(rxObserver);
    }
}

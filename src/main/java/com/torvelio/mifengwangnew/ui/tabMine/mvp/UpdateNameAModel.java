/*
 * Runs the update_name request for the presenter. PacketUtil builds the request body from the
 * application context, packet number and parameters. The API call passes through
 * RxResult.handleResult, and the caller's observer receives the PersonalDataABean or the error.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class UpdateNameAModel implements UpdateNameAConTract.Repository {

    @Override
    public void update_name(String PackNo, Object parpam, RxObserver<PersonalDataABean> observer) {
        // The request starts on subscribe, so the observer's _onSubscribe runs before any result
        // arrives.
        Api.getInstance().mApiService.update_name(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.<PersonalDataABean>handleResult())
                .subscribe(observer);
    }
}

/*
 * Performs both all-reviews requests the same way. PacketUtil.getRequestData packs requestData and
 * object with the application context. The matching endpoint on the shared Api service is called
 * and passed through RxResult.handleResult, then the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class AllEvaluationAModel implements AllEvaluationAConTract.Repository{

    @Override
    public void merchantIndex(String requestData, Object object, RxObserver<AllEvaluationABean> observer) {
        // The packed request is built here and not in the presenter, so the presenter passes the
        // raw requestData and object through unchanged.
        Api.getInstance().mApiService.merchantIndex(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, object))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void GoodIndex(String requestData, Object object, RxObserver<GoodIndexBean> observer) {
        Api.getInstance().mApiService.GoodIndex(PacketUtil.getRequestData(MyApp.getAppContext(), requestData, object))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}

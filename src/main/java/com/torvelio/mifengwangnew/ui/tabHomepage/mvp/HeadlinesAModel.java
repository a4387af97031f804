/*
 * Fetches the headlines article list from the API service via Api.getInstance(). The packet number
 * and parameters become request data with the application context, the response passes through
 * RxResult.handleResult, and the caller's observer is subscribed to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HeadlinesABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class HeadlinesAModel implements HeadlinesAConTract.Repository{
    @Override
    public void article_list(String packNo, Object parpam, RxObserver<HeadlinesABean> observer) {
        Api.getInstance()
                .mApiService
                .article_list(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<HeadlinesABean>handleResult())
                .subscribe(observer);
    }
}

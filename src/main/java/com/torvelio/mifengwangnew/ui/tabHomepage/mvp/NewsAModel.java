/*
 * Fetches the news list from the API service via Api.getInstance(). Packet number and parameters
 * are packed with the application context, the response goes through RxResult.handleResult, and
 * the caller's observer is subscribed to receive the result.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.NewsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class NewsAModel implements NewsAConTract.Repository {

    @Override
    public void new_list(String packNo, Object parpam, RxObserver<NewsABean> observer) {
        Api.getInstance()
                .mApiService
                .new_list(PacketUtil.getRequestData(MyApp.getAppContext(), packNo, parpam))
                .compose(RxResult.<NewsABean>handleResult())
                .subscribe(observer);
    }
}

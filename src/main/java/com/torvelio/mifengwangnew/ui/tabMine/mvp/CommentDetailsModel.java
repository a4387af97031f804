/*
 * Implements the comment details repository by sending each request through the shared Api
 * service. The url and parameters are packed with the app context, the response goes through
 * RxResult.handleResult(), and the caller's observer receives the outcome.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class CommentDetailsModel implements CommentDetailsConTract.Repository {
    /***
     * 评论-动态详情 dynamic_details
     * @param url
     * @param rs
     * @param observer
     */


    @Override
    public void dynamic_details(String url, Object rs, RxObserver<CommentDetailsBean> observer) {
        // The observable is subscribed inside the model, so the caller gets no Observable back and
        // can react only through the observer.
        Api.getInstance().mApiService
                .dynamic_details(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 评论-添加评论 dynamic_commentaries
     *
     * @param url
     * @param rs
     * @param observer
     */
    @Override
    public void dynamic_commentaries(String url, Object rs, RxObserver<CommonBean> observer) {
        // Uses the same pipeline as dynamic_details, but the result is a CommonBean.
        Api.getInstance().mApiService
                .dynamic_commentaries(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}

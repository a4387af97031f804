/*
 * Implements the order review repository. Each of its three methods packs the url and parameter
 * map with the app context, calls the matching Api service method, applies RxResult.handleResult()
 * and subscribes the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

import java.util.Map;

public class FrgOrderReviewModel implements FrgOrderReviewConTract.Repository {


    /***
     * 订单-去审核 to_examine
     * @param url
     * @param rs
     * @param observer
     */
    @Override
    public void to_examine(String url, Map<String, String> rs, RxObserver<CommonBean> observer) {
        // Performs to_examine. The parameter is named rs here while the contract calls it map,
        // which has no effect on callers.
        Api.getInstance().mApiService
                .to_examine(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 订单-订单列表 order_list
     *
     * @param url
     * @param rs
     * @param observer
     */
    @Override
    public void order_list(String url, Map<String, String> rs, RxObserver<FrgOrderReviewBean> observer) {
        // This is the only method here whose result type is not CommonBean; the FrgOrderReviewBean
        // goes to the observer.
        Api.getInstance().mApiService
                .order_list(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /***
     * 订单-我的提交-删除 del_order
     * @param url
     * @param rs
     * @param observer
     */
    @Override
    public void del_order(String url, Map<String, String> rs, RxObserver<CommonBean> observer) {
        // Uses the same pipeline as to_examine, and the deletion outcome reaches the caller only
        // as a CommonBean through the observer.
        Api.getInstance().mApiService
                .del_order(PacketUtil.getRequestData(MyApp.getAppContext(), url, rs))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


}

/*
 * Sends the order requests for the order screens and hands each result to an observer that the
 * caller supplies. Every method packs the packet number and params with PacketUtil, using the
 * application context. It passes that payload to the same-named call on Api's mApiService, runs
 * the response through RxResult.handleResult and subscribes the observer. The class keeps no
 * state. OrderQBFPresenter creates one and supplies the observers that drive the view.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class OrderQBFModel implements OrderQBFConTract.Repository {

    @Override
    public void my_order(String packetNo, Object params, RxObserver<OrderQBFBean> observer) {
        // The request is triggered by subscribe(observer) inside this method, so the method
        // returns at once. The result, whether success or error, reaches the caller only through
        // that observer.
        Api.getInstance().mApiService.my_order(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void order_details(String packetNo, Object params, RxObserver<OrderDetailsBean> observer) {
        Api.getInstance().mApiService.order_details(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void pay_order(String packetNo, Object params, RxObserver<CommonBean> observer) {
        // The path is the same as the other calls. The CommonBean result is delivered to the
        // observer, although OrderQBFPresenter's observer does not forward it to the view.
        Api.getInstance().mApiService.pay_order(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void order_logisticsSuccess(String packetNo, Object params, RxObserver<CheckLogisticsBean> observer) {
        Api.getInstance().mApiService.order_logisticsSuccess(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void before_oredr_comment(String packetNo, Object params, RxObserver<CommentListBean> observer) {
        Api.getInstance().mApiService.before_oredr_comment(PacketUtil.getRequestData(MyApp.getAppContext(),packetNo,params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

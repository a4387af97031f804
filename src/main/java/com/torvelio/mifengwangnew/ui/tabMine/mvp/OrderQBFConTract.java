/*
 * Declares the order screen's five operations, each split across view, presenter and repository
 * under matching names: listing orders, fetching data before commenting, paying, loading order
 * details and checking logistics. Every presenter method takes a packet number and params. Each
 * repository method also takes an RxObserver typed to the bean its view method receives, except
 * pay_order, whose view side takes nothing.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CheckLogisticsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentListBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.OrderQBFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface OrderQBFConTract {
    interface View extends BaseView {
        void my_order(OrderQBFBean orderQBFBean);

        void before_oredr_comment(CommentListBean commentListBean);

        /**
         * Takes no argument although the repository's pay_order yields a CommonBean, so an
         * implementing presenter can report only that payment succeeded.
         */
        void pay_order();

        void order_details(OrderDetailsBean orderDetailsBean);

        void order_logisticsSuccess(CheckLogisticsBean checklogistcsBean);
    }

    interface Preseneter extends BasePresenter {
        void my_order(String packetNo, Object params);

        void before_oredr_comment(String packetNo, Object params);

        void pay_order(String packetNo, Object params);

        void order_details(String packetNo, Object params);

        /**
         * Named like a callback, but on the presenter this is the call that starts the logistics
         * request; the view method of the same name receives the CheckLogisticsBean.
         */
        void order_logisticsSuccess(String packetNo, Object params);
    }

    interface Repository extends BaseModel {
        void my_order(String packetNo, Object params, RxObserver<OrderQBFBean> rxObserver);

        void before_oredr_comment(String packetNo, Object params, RxObserver<CommentListBean> rxObserver);

        void pay_order(String packetNo, Object params, RxObserver<CommonBean> rxObserver);

        void order_details(String packetNo, Object params, RxObserver<OrderDetailsBean> rxObserver);

        void order_logisticsSuccess(String packetNo, Object params, RxObserver<CheckLogisticsBean> rxObserver);
    }
}

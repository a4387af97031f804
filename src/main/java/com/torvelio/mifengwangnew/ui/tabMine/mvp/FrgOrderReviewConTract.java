/*
 * Declares the roles for an order review list: loading the order list into a FrgOrderReviewBean,
 * deleting an order, and the to_examine action. Every call carries a url plus a map of string
 * parameters, and the presenter methods mirror the repository ones without the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.FrgOrderReviewBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface FrgOrderReviewConTract {


    interface Repository extends BaseModel {
        /***
         * 订单-我的提交-删除 del_order
         * @param url
         * @param map
         * @param observer
         */
        void del_order(String url, Map<String, String> map, RxObserver<CommonBean> observer);

        /***
         * 订单-订单列表 order_list
         * @param url
         * @param map
         * @param observer
         */
        void order_list(String url, Map<String, String> map, RxObserver<FrgOrderReviewBean> observer);

        /***
         * 订单-去审核 to_examine
         * @param url
         * @param map
         * @param observer
         */
        void to_examine(String url, Map<String, String> map, RxObserver<CommonBean> observer);


    }

    interface View extends BaseView {
        /**
         * del_orderSuc and to_examineSuc take no argument, because their CommonBean replies are
         * not passed to the view.
         */
        void del_orderSuc();

        void order_listSuc(FrgOrderReviewBean bean);

        void to_examineSuc();


    }

    interface Preseneter extends BasePresenter {
        /**
         * Parameters here are a Map<String, String> rather than the Object used by the other
         * contracts in this package.
         */
        void del_order(String url, Map<String, String> map);

        void order_list(String url, Map<String, String> map);

        void to_examine(String url, Map<String, String> map);


    }


}

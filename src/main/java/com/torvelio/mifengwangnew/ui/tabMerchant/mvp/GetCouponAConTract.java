/*
 * Contract for the get-coupon screen with two requests, report_order and qrode_give_redpacket. The
 * Preseneter starts them and the Repository performs them with a request string and an extra
 * object. The View receives the results.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 领取优惠券
 */
public interface GetCouponAConTract {
    interface View extends BaseView {
        void report_orderSuc(ReportOrderBean bean);
        /**
         * Only report_order hands its bean to the View, while qrode_give_redpacketSuc carries no
         * data.
         */
        void qrode_give_redpacketSuc();
    }

    interface Repository extends BaseModel {
        void report_order(String requestData, Object object, RxObserver<ReportOrderBean> observer);
        void qrode_give_redpacket(String requestData, Object object, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void report_order(String requestData, Object object);
        void qrode_give_redpacket(String requestData, Object object);
    }
}

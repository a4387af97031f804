/*
 * Declares the view, repository and presenter roles for two cash coupon payment requests that both
 * yield a CashCouponPaymentABean. The presenter passes a packet number and parameter object to the
 * repository along with an observer, and the result comes back through the matching view callback.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface CashCouponPaymentAConTract {
    interface View extends BaseView {
        /**
         * Receives the result of the first request; the presenter in this package calls it only
         * from its success path.
         */
        void getCashCouponPaymentBeforeSuc(CashCouponPaymentABean bean);

        void getCashCouponPaymentSuc(CashCouponPaymentABean bean);

    }

    interface Repository extends BaseModel {
        void getCashCouponPaymentBeforeSuc(String packNo, Object parpam, RxObserver<CashCouponPaymentABean> observer);

        void getCashCouponPaymentSuc(String packNo, Object parpam, RxObserver<CashCouponPaymentABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getCashCouponPaymentBefore(String packNo, Object parpam);

        void getCashCouponPayment(String packNo, Object parpam);
    }
}

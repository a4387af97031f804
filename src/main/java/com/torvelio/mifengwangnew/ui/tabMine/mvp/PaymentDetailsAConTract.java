/*
 * Declares the view, presenter and repository roles for the payment details screen. The
 * presenter's getPaymentDetails drives the repository's getPaymentDetailsSuc, and the presenter
 * passes the resulting PaymentDetailsABean to the view's getPaymentDetailsSuc.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PaymentDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface PaymentDetailsAConTract {
    interface View extends BaseView{
        void getPaymentDetailsSuc(PaymentDetailsABean bean);
    }

    interface Preseneter extends BasePresenter{
        void getPaymentDetails(String packNo, Object parpam);
    }

    interface Repository extends BaseModel{
        void getPaymentDetailsSuc(String packNo, Object parpam, RxObserver<PaymentDetailsABean> observer);
    }
}

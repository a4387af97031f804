/*
 * Presenter for payment management that only pairs the given view with a new PaymentManageAModel
 * through setVM; it issues no requests.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PaymentManageAPresenter extends SuperPresenter<PaymentManageAConTract.View, PaymentManageAConTract.Repository> implements PaymentManageAConTract.Preseneter {


    public PaymentManageAPresenter(PaymentManageAConTract.View view) {
        setVM(view,new PaymentManageAModel());
    }
}

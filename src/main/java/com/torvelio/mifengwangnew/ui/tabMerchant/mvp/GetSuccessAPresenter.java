/*
 * Binds the coupon-received View to a new GetSuccessAModel through setVM; no requests are defined.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.yang.base.mvp.SuperPresenter;

public class GetSuccessAPresenter extends SuperPresenter<GetSuccessAConTract.View,
        GetSuccessAConTract.Repository> implements GetSuccessAConTract.Preseneter{

    public GetSuccessAPresenter(GetSuccessAConTract.View view) {
        setVM(view, new GetSuccessAModel());
    }
}

/*
 * Empty contract for the coupon-received screen: View, Repository and Preseneter add nothing to
 * their base MVP interfaces.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

/**
 * 领取优惠券成功
 */
public interface GetSuccessAConTract {
    interface View extends BaseView {
    }

    interface Repository extends BaseModel {
    }

    interface Preseneter extends BasePresenter {
    }
}

/*
 * Declares the roles for the detail request. The presenter's getMerchantsMemberMx starts it, and
 * the repository's getMerchantsMemberMxSuc performs it and reports through an observer. The view's
 * getMerchantsMemberMxSuc receives a MerchantsMemberMxABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberMxABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 商家会员-明细
 */
public interface MerchantsMemberMxAConTract {
    interface View extends BaseView {

        void getMerchantsMemberMxSuc(MerchantsMemberMxABean data);
    }

    interface Preseneter extends BasePresenter {

        void getMerchantsMemberMx(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        void getMerchantsMemberMxSuc(String packetNo, Object timestamp, RxObserver<MerchantsMemberMxABean> rxObserver);
    }
}

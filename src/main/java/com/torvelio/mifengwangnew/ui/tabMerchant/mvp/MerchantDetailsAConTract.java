/*
 * Contract for the shop-details screen with one request, shop_for_details. The Preseneter starts
 * it with a request string and an extra object, the Repository performs it, and the View receives
 * the MerchantDetailsABean.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 店铺详情
 */
public interface MerchantDetailsAConTract {
    interface View extends BaseView {
        void shop_for_detailsSuc(MerchantDetailsABean bean);
    }

    interface Repository extends BaseModel {
        void shop_for_details(String requestData, Object object, RxObserver<MerchantDetailsABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void shop_for_details(String requestData, Object object);
    }
}

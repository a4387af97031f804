/*
 * Declares the contract for the merchant tab's industry classification request. The presenter
 * takes a packet id and payload, and the repository performs the request and reports to an
 * RxObserver. The view then receives the resulting IndustryClassificationBean through
 * industry_classificationSuc.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface TabMerchantFConTract {
    interface View extends BaseView {
        void industry_classificationSuc(IndustryClassificationBean data);
    }

    interface Repository extends BaseModel {
        void industry_classification(String packet_id, Object object, RxObserver<IndustryClassificationBean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void industry_classification(String packet_id, Object object);
    }
}

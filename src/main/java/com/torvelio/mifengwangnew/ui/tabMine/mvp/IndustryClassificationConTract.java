/*
 * Declares the roles for loading industry classifications: the presenter's industry_classification
 * starts the request, the repository method of the same name performs it with an observer, and the
 * view receives an IndustryClassificationBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.IndustryClassificationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 行业分类
 */

public interface IndustryClassificationConTract {

    interface View extends BaseView {

        void industry_classificationSuc(IndustryClassificationBean data);
    }

    interface Preseneter extends BasePresenter {

        void industry_classification(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        void industry_classification(String packetNo, Object timestamp, RxObserver<IndustryClassificationBean> rxObserver);
    }
}

/*
 * Declares the view, presenter and repository contracts for the region request, whose reply
 * arrives as an AmZoneGenerationBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AmZoneGenerationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AmZoneGenerationConTract {
    interface Repository extends BaseModel {
        void region(String packetNo, Object params, RxObserver<AmZoneGenerationBean> mObserver);
    }

    interface View extends BaseView {
        /**
         * The view receives the whole bean on success; failures go through BaseView's showErrorMsg
         * instead.
         */
        void regionSuc(AmZoneGenerationBean amZoneGenerationBean);
    }

    interface Preseneter extends BasePresenter {
        void region(String packetNo, Object params);
    }
}

/*
 * Declares the repository, view and presenter roles for fetching consumption details. The
 * presenter takes the url and parameters, the repository performs the call with an observer, and
 * the view receives a ConsumptionDetailsBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ConsumptionDetailsConTract {


    interface Repository extends BaseModel {

        /***
         * 消费明细 consumption_details
         * @param url
         * @param rs
         * @param observer
         */
        void consumption_details(String url, Object rs, RxObserver<ConsumptionDetailsBean> observer);


    }

    interface View extends BaseView {
        /**
         * Called by the presenter with the fetched bean; failures arrive instead through
         * showErrorMsg, inherited from BaseView.
         */
        void consumption_detailsSuc(ConsumptionDetailsBean bean);

    }

    interface Preseneter extends BasePresenter {
        void consumption_details(String url, Object rs);


    }


}

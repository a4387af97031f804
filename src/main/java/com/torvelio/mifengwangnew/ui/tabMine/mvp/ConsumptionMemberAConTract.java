/*
 * Declares the roles for loading consumption member data into a ConsumptionMemberABean: a
 * presenter entry point, a repository call with an observer, and a view callback.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionMemberABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ConsumptionMemberAConTract {


    interface Repository extends BaseModel {

        /**
         * This method shares its name with the View callback, but it is the one that issues the
         * request; the presenter calls it from getConsumptionMember.
         */
        void getConsumptionMemberSuc(String url, Object rs, RxObserver<ConsumptionMemberABean> observer);


    }

    interface View extends BaseView {
        void getConsumptionMemberSuc(ConsumptionMemberABean bean);

    }

    interface Preseneter extends BasePresenter {
        void getConsumptionMember(String url, Object rs);


    }


}

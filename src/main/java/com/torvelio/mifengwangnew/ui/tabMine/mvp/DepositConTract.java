/*
 * Declares the roles for the jgb_jc request, which returns a DepositBean. The presenter takes the
 * url and parameters, the repository sends them with an observer, and the view receives the bean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.DepositBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface DepositConTract {


    interface Repository extends BaseModel {


        /***
         * 金贵宝-提现 jgb_jc
         * @param url
         * @param rs
         * @param observer
         */
        void jgb_jc(String url, Object rs, RxObserver<DepositBean> observer);


    }

    interface View extends BaseView {
        void jgb_jcSuc(DepositBean bean);

    }

    interface Preseneter extends BasePresenter {
        void jgb_jc(String url, Object rs);

    }


}

/*
 * Defines the view, presenter and repository contracts for the pay request, which yields a
 * CommonBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ActiveFormConTract {
    interface Repository extends BaseModel {
        void pay(String packetNo, Object params, RxObserver<CommonBean> mObserver);
    }

    interface View extends BaseView {
        /**
         * Takes no argument: the view learns only that pay succeeded, not the content of the
         * CommonBean.
         */
        void paySuc();
    }

    interface Preseneter extends BasePresenter {
        void pay(String packetNo, Object params);
    }
}

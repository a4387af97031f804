/*
 * Declares the view, presenter and repository contracts for the businessman request, whose reply
 * arrives as an AmBusinessmanBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AmBusinessmanBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AmBusinessmanAConTract {
    interface Repository extends BaseModel {
        /**
         * Results come back through mObserver, not a return value, so the call returns before the
         * reply arrives.
         */
        void businessman(String packetNo, Object params, RxObserver<AmBusinessmanBean> mObserver);
    }

    interface View extends BaseView {
        void businessmanSuc(AmBusinessmanBean amBusinessmanBean);
    }

    interface Preseneter extends BasePresenter {
        void businessman(String packetNo, Object params);
    }
}

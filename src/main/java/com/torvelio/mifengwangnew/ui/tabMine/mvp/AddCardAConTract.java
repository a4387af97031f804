/*
 * Declares the view, presenter and repository contracts for the add_bankcard request, which yields
 * a CommonBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AddCardAConTract {
    interface Repository extends BaseModel {
        void add_bankcard(String packetNo, Object params, RxObserver<CommonBean> mObserver);
    }

    interface View extends BaseView {
        /**
         * The success callback carries no data, so the view gets no fields from the reply.
         */
        void add_bankcardSuc();
    }

    interface Preseneter extends BasePresenter {
        void add_bankcard(String packetNo, Object params);
    }
}

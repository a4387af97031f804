/*
 * Declares the view, presenter and repository roles for the to_change_into request, whose reply is
 * a GoBalanceBean handed to the view on success.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.GoBalanceBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface GoBalanceConTract {

    interface View extends BaseView {

        void to_change_intoSuc(GoBalanceBean data);
    }

    interface Preseneter extends BasePresenter {

        void to_change_into(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        /**
         * The repository returns nothing; the reply or failure reaches the caller only through
         * rxObserver.
         */
        void to_change_into(String packetNo, Object timestamp, RxObserver<GoBalanceBean> rxObserver);
    }
}

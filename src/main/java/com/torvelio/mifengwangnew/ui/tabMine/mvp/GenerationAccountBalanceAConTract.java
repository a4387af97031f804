/*
 * Declares how a screen fetches a GenerationAccountBalanceABean: the presenter starts the request,
 * the repository performs it, and the view receives the bean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.GenerationAccountBalanceABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface GenerationAccountBalanceAConTract {
    interface View extends BaseView {

        void getGenerationAccountBalanceSuc(GenerationAccountBalanceABean data);
    }

    interface Preseneter extends BasePresenter {

        void getGenerationAccountBalance(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        /**
         * This method sends the request rather than reporting success, and it returns nothing, so
         * the result or failure reaches the caller only through rxObserver.
         */
        void getGenerationAccountBalanceSuc(String packetNo, Object timestamp, RxObserver<GenerationAccountBalanceABean> rxObserver);
    }
}

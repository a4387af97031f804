/*
 * Declares the view, presenter and repository contracts for fetching area generation wallet
 * details, which are returned as an AreaGenerationWalletDetailsABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AreaGenerationWalletDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AreaGenerationWalletDetailsAConTract {
    interface Repository extends BaseModel {
        /**
         * Although it is named like the view callback, this repository method starts the request
         * and reports the bean through mObserver.
         */
        void getAreaGenerationWalletDetailsSuc(String packetNo, Object params, RxObserver<AreaGenerationWalletDetailsABean> mObserver);
    }

    interface View extends BaseView {
        void getAreaGenerationWalletDetailsSuc(AreaGenerationWalletDetailsABean areaGenerationWalletDetailsABean);
    }

    interface Preseneter extends BasePresenter {
        void getAreaGenerationWalletDetails(String packetNo, Object params);
    }
}

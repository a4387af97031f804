/*
 * Declares the roles for the platform about screen. The presenter's and the repository's
 * aboutSuccess take only a packet number with no params, and the view's aboutSuccess receives the
 * PlatformABean result.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface PlatformAConTract {
    interface View extends BaseView{
        void aboutSuccess(PlatformABean platformABean);

    }

    interface Preseneter extends BasePresenter{
        void aboutSuccess(String packNo);

    }

    interface Repository extends BaseModel{
        void aboutSuccess(String packNo, RxObserver<PlatformABean> observer);

    }
}

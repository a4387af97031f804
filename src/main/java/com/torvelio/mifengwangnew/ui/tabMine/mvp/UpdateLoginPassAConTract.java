/*
 * Declares the model, view and presenter roles for changing the login password. The view's
 * updatepwdSuc receives the CommonBean that the model's observer yields, rather than a bare
 * success signal.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface UpdateLoginPassAConTract {
    interface Repository extends BaseModel {
        void updatepwd(String PackNo, Object parpam, RxObserver<CommonBean> observer);
    }

    interface View extends BaseView {
        void updatepwdSuc(CommonBean bean);
    }

    interface Preseneter extends BasePresenter {
        void updatepwd(String PackNo, Object parpam);
    }
}

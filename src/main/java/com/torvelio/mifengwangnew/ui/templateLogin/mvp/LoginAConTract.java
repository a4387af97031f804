/*
 * Declares the view, repository and presenter interfaces for getLogin. Unlike the other contracts
 * here, the view's success callback receives the LoginABean that the request returns.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.templateLogin.bean.LoginABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface LoginAConTract {
    interface View extends BaseView {
        void getLoginSUc(LoginABean loginABean);
    }

    interface Repository extends BaseModel {
        void getLogin(String packetNo, Object bean, RxObserver<LoginABean> mRxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getLogin(String packetNo, Object bean);
    }
}

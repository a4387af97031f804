/*
 * Declares the roles for setting or changing the payment password. The presenter takes a packet
 * number and parameters, the repository reports through an observer, and the view is told only of
 * success.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SetPaymentPassAConTract {
    interface View extends BaseView {
        //设置/修改支付密码.
        void set_pwdSuc();
    }

    interface Preseneter extends BasePresenter {
        //设置/修改支付密码
        void set_pwd(String packetNo, Object parpam);
    }

    interface Repository extends BaseModel {
        //    设置/修改支付密码
        void set_pwd(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver);
    }
}

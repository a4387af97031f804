/*
 * Declares the roles for recovering a forgotten payment password: a verification-code request and
 * the reset request itself. Each takes a packet number and parameter object and reports success to
 * the view without data.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RetrievePaymentPassAConTract {
    interface View extends BaseView {
        //忘记支付密码(找回密码).
        void forget_pay_pwdSuc();
        //找回支付密码获取验证码.
        void yzmSuc();
    }

    /**
     * The two calls are independent, so the code enforces no order between requesting the code and
     * submitting the reset.
     */
    interface Preseneter extends BasePresenter {
        //忘记支付密码(找回密码)
        void forget_pay_pwd(String packetNo, Object parpam);
        //找回支付密码获取验证码
        void yzm(String packetNo, Object parpam);
    }

    interface Repository extends BaseModel {
        //    忘记支付密码(找回密码)
        void forget_pay_pwd(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver);
        //找回支付密码获取验证码
        void yzm(String packetNo, Object parpam, RxObserver<CommonBean> rxObserver);
    }
}

/*
 * Groups the view, repository and presenter interfaces for the forgetpwd and yzm requests. The
 * presenter methods map one-to-one onto repository methods of the same name, which also take an
 * RxObserver, and the view gets forgetpwdSuc or yzmSuc with no data.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ForgetPasswordAConTract {
    interface View extends BaseView {
        void forgetpwdSuc();

        void yzmSuc();
    }

    interface Repository extends BaseModel {
        void forgetpwd(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver);

        void yzm(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver);
    }

    interface Preseneter extends BasePresenter {
        void forgetpwd(String packetNo, Object bean);

        void yzm(String packetNo, Object bean);
    }
}

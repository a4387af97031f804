/*
 * Declares the interfaces for register, yzm and aboutSuccess. register and yzm take a request bean
 * and report success to the view without data. aboutSuccess takes only packetNo and hands the view
 * the resulting PlatformABean.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RegisterAConTract {
    interface View extends BaseView {
        void registerSuc();

        void yzmSuc();

        void aboutSuccess(PlatformABean platformABean);
    }

    interface Repository extends BaseModel {
        void register(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver);

        void yzm(String packetNo, Object bean, RxObserver<CommonBean> mRxObserver);

        /**
         * There is no bean parameter here; the model passes null as the bean to
         * PacketUtil.getRequestData.
         */
        void aboutSuccess(String packetNo, RxObserver<PlatformABean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void register(String packetNo, Object bean);

        void yzm(String packetNo, Object bean);

        void aboutSuccess(String packetNo);
    }
}

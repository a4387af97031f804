/*
 * Declares the view, presenter and repository roles for fetching a user's regional-stores figure.
 * The presenter takes a packet number and parameter object, and the view receives the
 * RegionalStoresABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.RegionalStoresABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RegionalStoresAConTract {
    interface View extends BaseView {
        //获取用户服务中心数.
        void getRegionalStoresSuc(RegionalStoresABean bean);
    }

    interface Preseneter extends BasePresenter {
        //获取用户服务中心数
        void getRegionalStores(String packetNo, Object parpam);
    }

    /**
     * Results come back only through the supplied observer.
     */
    interface Repository extends BaseModel {
        //    获取用户服务中心数
        void getRegionalStoresSuc(String packetNo, Object parpam, RxObserver<RegionalStoresABean> rxObserver);
    }
}

/*
 * Declares the confirm-order screen's three interfaces. The presenter takes a packet number and a
 * payload object and passes both to the repository with an observer. The view then receives the
 * matching bean, with one callback for each of the default-address, set-order and pay-order
 * requests.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.SetOrderBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ConfirmOrderAConTract {

    interface View extends BaseView {

        void get_default_address(DefaultAddressBean defaultAddressBean);

        void set_order(SetOrderBean setOrderBean);

        void pay_order(CommonBean commonBean);

    }

    /**
     * Each method returns nothing and takes the caller's observer instead, so every result or
     * error arrives later through that observer.
     */
    interface Repository extends BaseModel {

        void get_default_address(String packetNo, Object o, RxObserver<DefaultAddressBean> observer);

        void set_order(String packetNo, Object o, RxObserver<SetOrderBean> observer);

        void pay_order(String packetNo, Object o, RxObserver<CommonBean> observer);

    }

    interface Preseneter extends BasePresenter {

        void get_default_address(String packetNo, Object o);

        void set_order(String packetNo, Object o);

        void pay_order(String packetNo, Object o);
    }
}

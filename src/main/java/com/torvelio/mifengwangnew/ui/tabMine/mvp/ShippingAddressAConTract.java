/*
 * Declares the model, view and presenter roles for fetching a shipping address result. The view
 * method shares the name get_address with the request methods but receives the
 * ShippingAddressABean result.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ShippingAddressABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShippingAddressAConTract {
    interface Repository extends BaseModel {
        void get_address(String PackNo, Object parpam, RxObserver<ShippingAddressABean> observer);
    }

    interface View extends BaseView {
        void get_address(ShippingAddressABean bean);
    }

    interface Preseneter extends BasePresenter {
        void get_address(String PackNo, Object parpam);
    }
}

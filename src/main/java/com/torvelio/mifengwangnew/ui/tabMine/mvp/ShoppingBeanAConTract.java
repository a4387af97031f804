/*
 * Declares the model, view and presenter roles for a screen that loads an item list, item details,
 * a goods index and the default address. Each presenter method has a model counterpart taking the
 * same arguments plus an observer, and a view method receiving that request's bean. Only
 * GoodIndexSuc carries a suffix; the others reuse the request name.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ShopDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ShoppingBeanBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.DefaultAddressBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShoppingBeanAConTract {
    interface Repository extends BaseModel {
        void gwd_item_list(String PackNo, Object parpam, RxObserver<ShoppingBeanBean> observer);

        void item_details(String PackNo, Object parpam, RxObserver<ShopDetailsBean> observer);

        /**
         * Takes the parameter object as data rather than parpam; the model packs it the same way.
         */
        void GoodIndex(String PackNo, Object data, RxObserver<GoodIndexBean> observer);

        void get_default_address(String PackNo, Object parpam, RxObserver<DefaultAddressBean> observer);
    }

    interface View extends BaseView {
        void gwd_item_list(ShoppingBeanBean bean);

        void item_details(ShopDetailsBean bean);

        void GoodIndexSuc(GoodIndexBean bean);

        void get_default_address(DefaultAddressBean bean);
    }

    interface Preseneter extends BasePresenter {
        void gwd_item_list(String PackNo, Object parpam);

        void item_details(String PackNo, Object parpam);

        void GoodIndex(String PackNo, Object data);

        void get_default_address(String PackNo, Object parpam);
    }
}

/*
 * Defines the three roles of the shopping-cart screen: the Preseneter takes a command string and
 * params from the UI and hands them, with an observer, to the Repository, whose result comes back
 * through one View callback per request. Four requests are covered: loading the cart, deleting
 * from it, confirming an order and changing a cart entry.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.CartChangesBean;
import com.torvelio.mifengwangnew.ui.tabShoppingCart.bean.TabShoppingCartFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface TabShoppingCartFConTract {
    interface View extends BaseView {
        void getShoppingcartSuc(TabShoppingCartFBean bean);

        /**
         * Takes no argument, so the delete response body is not passed on to the view.
         */
        void getDeleteShoppingcart();

        void gwc_order_sureSuc(ConfirmOrderABean bean);

        void cart_ChangeSuc(CartChangesBean bean);
    }

    interface Repository extends BaseModel {
        void getShoppingcart(String cmd, Object params, RxObserver<TabShoppingCartFBean> mObsFollow);

        void getDeleteShoppingcart(String cmd, Object params, RxObserver<CommonBean> mObsFollow);

        void gwc_order_sure(String cmd, Object params, RxObserver<ConfirmOrderABean> mObsFollow);

        void cart_Change(String cmd, Object params, RxObserver<CartChangesBean> mObsFollow);
    }

    interface Preseneter extends BasePresenter {
        void getShoppingcart(String cmd, Object params);

        void getDeleteShoppingcart(String cmd, Object params);

        void gwc_order_sure(String cmd, Object params);

        void cart_Change(String cmd, Object params);
    }
}

/*
 * Declares the product-details screen contract. It has four requests: item details,
 * specifications, item attributes and order confirmation. Each takes a packet number and a
 * payload, and its result comes back through a repository observer and then a view callback.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ConfirmOrderABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodSpecificationsBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ProductDetailsAConTract {

    interface View extends BaseView {

        void item_detailsSuc(ProductDetailsABean bean);

        void goodSpecifications(GoodSpecificationsBean bean);

        /**
         * Unlike the other callbacks this one carries no bean, because the presenter discards the
         * CommonBean reply and only signals success.
         */
        void item_details_attr();

        void gwc_order_sureSuc(ConfirmOrderABean bean);
    }

    interface Repository extends BaseModel {

        void item_details(String packetNo, Object o, RxObserver<ProductDetailsABean> observer);

        void goodSpecifications(String packetNo, Object o, RxObserver<GoodSpecificationsBean> observer);

        void item_details_attr(String packetNo, Object o, RxObserver<CommonBean> observer);

        /**
         * The ConfirmOrderABean this request yields is what the view's gwc_order_sureSuc receives.
         */
        void gwc_order_sure(String packetNo, Object o, RxObserver<ConfirmOrderABean> observer);
    }

    interface Preseneter extends BasePresenter {

        void item_details(String packetNo, Object o);

        void goodSpecifications(String packetNo, Object o);

        void item_details_attr(String packetNo, Object o);

        void gwc_order_sure(String packetNo, Object o);
    }
}

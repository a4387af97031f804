/*
 * Declares the product-list screen contract with three requests: a product list, a product search
 * and search_del. Each is sent with a packet number and a payload, and its result comes back
 * through a repository observer and then a view callback.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabStore.bean.ProductListABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ProductListAConTract {

    interface View extends BaseView {

        void item_listSuc(ProductListABean productListABean);

        void user_search(SearchProductBean searchProductBean);

        /**
         * search_del answers with a UseBean from the templateUse package rather than a tabStore
         * bean, and the view receives it unchanged.
         */
        void search_del(UseBean o);
    }

    interface Repository extends BaseModel {

        void item_list(String packetNo, Object o, RxObserver<ProductListABean> observer);

        void user_search(String packetNo, Object o, RxObserver<SearchProductBean> observer);

        void search_del(String packetNo, Object o, RxObserver<UseBean> observer);

    }

    interface Preseneter extends BasePresenter {

        void item_list(String packetNo, Object o);

        void user_search(String packetNo, Object o);

        void search_del(String packetNo, Object o);

    }
}

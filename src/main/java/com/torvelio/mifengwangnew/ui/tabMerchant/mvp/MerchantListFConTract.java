/*
 * Contract for the merchant list fragment with three requests: region_list, search_del and
 * user_search. Each Preseneter method takes a request string and an extra object. The Repository
 * performs the call and reports to an RxObserver. The View has one callback per request that
 * receives its bean.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.MerchantListFBean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.SearchProductBean;
import com.torvelio.mifengwangnew.ui.templateUse.bean.UseBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MerchantListFConTract {
    interface View extends BaseView {
        void region_listSuc(MerchantListFBean bean);

        /**
         * search_del results arrive as a UseBean and user_search results as a SearchProductBean,
         * through View callbacks that share the request names.
         */
        void search_del(UseBean bean);

        void user_search(SearchProductBean bean);
    }

    interface Repository extends BaseModel {
        void region_list(String requestData, Object object, RxObserver<MerchantListFBean> observer);

        void search_del(String requestData, Object object, RxObserver<UseBean> observer);

        void user_search(String requestData, Object object, RxObserver<SearchProductBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void region_list(String requestData, Object object);

        void search_del(String requestData, Object object);

        void user_search(String requestData, Object object);
    }
}

/*
 * Contract for the merchant page's all-reviews screen. The View receives the results of two
 * requests, merchantIndex and GoodIndex. The Preseneter starts each request and the Repository
 * performs it, both taking a request string plus an extra object.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMerchant.bean.AllEvaluationABean;
import com.torvelio.mifengwangnew.ui.tabStore.bean.GoodIndexBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 商家页面全部评论
 */
public interface AllEvaluationAConTract {
    interface View extends BaseView {
        void merchantIndexSuc(AllEvaluationABean bean);
        void GoodIndexSuc(GoodIndexBean bean);
    }

    interface Repository extends BaseModel {
        /**
         * Repository methods return nothing, and each outcome reaches only the observer passed in.
         */
        void merchantIndex(String requestData, Object object, RxObserver<AllEvaluationABean> observer);
        void GoodIndex(String requestData, Object object, RxObserver<GoodIndexBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void merchantIndex(String requestData, Object object);
        void GoodIndex(String requestData, Object object);
    }
}

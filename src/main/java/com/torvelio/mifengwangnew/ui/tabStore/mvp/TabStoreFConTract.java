/*
 * Declares the store tab's contract for a single item-category request. Unlike the other screens'
 * requests, it takes only a packet number and no payload.
 */
package com.torvelio.mifengwangnew.ui.tabStore.mvp;

import com.torvelio.mifengwangnew.ui.tabStore.bean.TabStoreFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface TabStoreFConTract {

    interface View extends BaseView {

        void getGoodItemCateSuc(TabStoreFBean bean);
    }

    interface Repository extends BaseModel {

        void getGoodItemCate(String pack_no, RxObserver<TabStoreFBean> observer);

    }

    interface Preseneter extends BasePresenter {

        void getGoodItemCate(String pack_no);
    }
}

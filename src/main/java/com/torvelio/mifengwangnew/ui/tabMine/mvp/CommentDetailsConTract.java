/*
 * Declares the three roles for the dynamic comment details screen: Repository issues the network
 * calls, Preseneter receives them from the UI, and View gets the results back.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommentDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/***
 * 类描述
 * 动态评论详情
 */
public interface CommentDetailsConTract {

    interface Repository extends BaseModel {

        /***
         * 评论-动态详情 dynamic_details
         * @param url
         * @param rs
         * @param observer
         */
        void dynamic_details(String url, Object rs, RxObserver<CommentDetailsBean> observer);

        /***
         * 评论-添加评论 dynamic_commentaries
         * @param url
         * @param rs
         * @param observer
         */
        void dynamic_commentaries(String url, Object rs, RxObserver<CommonBean> observer);

    }

    interface View extends BaseView {
        void dynamic_detailsSuc(CommentDetailsBean bean);

        /**
         * Takes no argument, because the CommonBean returned by dynamic_commentaries is not passed
         * on to the view.
         */
        void dynamic_commentariesSuc();

    }

    interface Preseneter extends BasePresenter {
        /**
         * Each Preseneter method takes the same url and rs as its Repository counterpart, and the
         * presenter supplies the RxObserver itself.
         */
        void dynamic_details(String url, Object rs);

        void dynamic_commentaries(String url, Object rs);


    }


}

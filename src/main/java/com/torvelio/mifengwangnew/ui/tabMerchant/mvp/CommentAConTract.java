/*
 * Contract for writing a review of a merchant or a goods item. The Preseneter takes a request
 * string and two string maps, and the Repository uploads the review. The View is told of success
 * without any response data.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

/**
 * 写评论
 */
public interface CommentAConTract {
    interface View extends BaseView {
        void merchantCommentSuc();
        void GoodsComment();
    }

    interface Repository extends BaseModel {
        void merchantComment(String requestData, Map<String, String> mImageList, RxObserver<CommonBean> observer);
        void GoodsComment(String requestData, Map<String, String> imageGoodsMap, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        /**
         * In CommentAPresenter the second map is uploaded as image files, while the third is
         * packed into the request data and never uploaded as files.
         */
        void merchantComment(String requestData, Map<String, String> mImageList, Map<String, String> imageGoodsMap);
        void GoodsComment(String requestData, Map<String, String> mImageList, Map<String, String> imageGoodsMap);
    }
}

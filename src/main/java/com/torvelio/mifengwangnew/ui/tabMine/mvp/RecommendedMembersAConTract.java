/*
 * Declares the view, presenter and repository roles for fetching a user's recommended-member
 * count, each extending the matching base MVP interface.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.RecommendedMembersABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RecommendedMembersAConTract {
    interface View extends BaseView {
        //获取用户的推荐会员数
        void getRecommendedMembersSuc(RecommendedMembersABean bean);
    }

    interface Preseneter extends BasePresenter {
        //获取用户的推荐会员数
        void getRecommendedMembers(String packetNo, Object parpam);
    }

    /**
     * The repository method shares the Suc suffix with the view callback, but it is the request
     * side; its result reaches the caller only through the supplied observer.
     */
    interface Repository extends BaseModel {
        //    获取用户的推荐会员数
        void getRecommendedMembersSuc(String packetNo, Object parpam, RxObserver<RecommendedMembersABean> rxObserver);
    }
}

/*
 * Repository that sends the recommended-member request through the shared Api service and hands
 * the resulting stream to the caller's observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RecommendedMembersABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

public class RecommendedMembersAModel implements RecommendedMembersAConTract.Repository {
    //获取用户的推荐会员数
    @Override
    public void getRecommendedMembersSuc(String packetNo, Object parpam, RxObserver<RecommendedMembersABean> rxObserver) {
        // PacketUtil packs the packet number and parameters with the application context, and the
        // reply passes through RxResult.handleResult before the given observer receives it.
        Api.getInstance().mApiService.getRecommendedMembers(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

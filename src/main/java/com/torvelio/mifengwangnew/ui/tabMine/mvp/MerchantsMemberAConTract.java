/*
 * Declares the roles for fetching merchant member data. The presenter's getMerchantsMember starts
 * the request, and the repository's getMerchantsMemberSuc performs it with an observer. The view's
 * getMerchantsMemberSuc, despite the shared name, is the one that receives the
 * MerchantsMemberABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 商家会员
 */
public interface MerchantsMemberAConTract {
    interface View extends BaseView {

        void getMerchantsMemberSuc(MerchantsMemberABean data);
    }

    interface Preseneter extends BasePresenter {

        void getMerchantsMember(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        void getMerchantsMemberSuc(String packetNo, Object timestamp, RxObserver<MerchantsMemberABean> rxObserver);
    }
}

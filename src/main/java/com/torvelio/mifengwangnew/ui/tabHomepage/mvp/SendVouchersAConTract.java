/*
 * Declares the roles for two voucher requests: sign details, answered with a SendVouchersABean,
 * and the sign action, answered with a CommonBean. Each presenter method takes a packet number and
 * parameters, the matching repository method adds a typed RxObserver, and the view has one
 * callback per request.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SendVouchersABean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SendVouchersAConTract {
    interface View extends BaseView{
        void getSignDetails(SendVouchersABean tabHomePageFBean);
        void getSign(CommonBean tabHomePageFBean);
    }
    interface Preseneter extends BasePresenter{
        void getSignDetails(String PackNo, Object parpam);
        void getSign(String PackNo, Object parpam);
    }
    interface Repository extends BaseModel{
        void getSignDetails(String PackNo, Object parpam, RxObserver<SendVouchersABean> observer);
        void getSign(String PackNo, Object parpam, RxObserver<CommonBean> observer);
    }
}

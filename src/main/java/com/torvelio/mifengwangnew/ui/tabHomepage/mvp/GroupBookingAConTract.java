/*
 * Declares the view, repository and presenter roles for fetching group booking goods. The
 * presenter passes a packet number and parameter object to the repository, and the resulting
 * GroupBookingABean returns through the view's getBulkGoods.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.GroupBookingABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface GroupBookingAConTract {
    interface View extends BaseView{
        void getBulkGoods(GroupBookingABean bean);
    }
    interface Repository extends BaseModel{
        void getBulkGoods(String packNo, Object parpam, RxObserver<GroupBookingABean> observer);
    }
    interface Preseneter extends BasePresenter{
        void getBulkGoods(String packNo, Object parpam);
    }
}

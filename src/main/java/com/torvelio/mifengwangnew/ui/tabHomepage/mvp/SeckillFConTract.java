/*
 * Declares the three roles for the time-list request. The presenter takes a packet number and
 * parameters, the repository takes the same plus an RxObserver, and the view receives the
 * resulting SeckillFBean.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SeckillFConTract {
    interface View extends BaseView{
        void getTimeList(SeckillFBean tabHomePageFBean);
    }
    interface Preseneter extends BasePresenter{
        void getTimeList(String PackNo, Object parpam);
    }
    interface Repository extends BaseModel{
        void getTimeList(String PackNo, Object parpam, RxObserver<SeckillFBean> observer);
    }
}

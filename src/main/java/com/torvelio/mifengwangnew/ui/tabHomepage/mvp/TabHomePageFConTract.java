/*
 * Declares the roles for the home page index load. The presenter takes a packet number and
 * parameters, the repository adds an RxObserver, and the view receives the TabHomePageFBean
 * through getIndexSuc.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.TabHomePageFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface TabHomePageFConTract {
    interface View extends BaseView{
        void getIndexSuc(TabHomePageFBean tabHomePageFBean);
    }
    interface Preseneter extends BasePresenter{
        void getIndex(String PackNo, Object parpam);
    }
    interface Repository extends BaseModel{
        void getIndex(String PackNo, Object parpam, RxObserver<TabHomePageFBean> observer);
    }
}

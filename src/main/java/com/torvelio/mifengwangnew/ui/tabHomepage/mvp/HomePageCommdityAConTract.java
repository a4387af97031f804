/*
 * Declares the view, repository and presenter roles for the home page commodity list named
 * ten_item_list. Requests take a packet number and parameter object, and the HomePageCommdityABean
 * result comes back through the view method of the same name.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HomePageCommdityABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface HomePageCommdityAConTract {
    interface View extends BaseView{
        void ten_item_list(HomePageCommdityABean bean);
    }

    interface Repository extends BaseModel{
        void ten_item_list(String packNo, Object parpam, RxObserver<HomePageCommdityABean> observer);
    }
    interface Preseneter extends BasePresenter{
        void ten_item_list(String packNo, Object parpam);
    }
}

/*
 * Declares the view, repository and presenter roles for the news list. The presenter's new_list
 * takes a packet number and parameter object, and the NewsABean result returns through the view's
 * new_list.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.NewsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface NewsAConTract {
    interface View extends BaseView{
        void new_list(NewsABean bean);
    }

    interface Repository extends BaseModel{
        void new_list(String packNo, Object pararm, RxObserver<NewsABean> observer);
    }
    interface Preseneter extends BasePresenter{
        void new_list(String packNo, Object pararm);
    }
}

/*
 * Declares the view, repository and presenter roles for the headlines article list, using the same
 * packet number and parameter request shape. The HeadlinesABean result reaches the view through
 * article_list.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.HeadlinesABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface HeadlinesAConTract {
    interface View extends BaseView{
        void article_list(HeadlinesABean bean);
    }

    interface Repository extends BaseModel{
        void article_list(String packNo, Object parpam, RxObserver<HeadlinesABean> observer);
    }
    interface Preseneter extends BasePresenter{
        void article_list(String packNo, Object parpam);
    }

}

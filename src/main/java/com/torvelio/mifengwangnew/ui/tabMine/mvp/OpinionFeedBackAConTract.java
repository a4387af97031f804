/*
 * Declares the roles for sending feedback through message. The repository reports a CommonBean,
 * but the view's messageSuccess takes no argument.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface OpinionFeedBackAConTract {
    interface View extends BaseView {
        void messageSuccess();
    }

    interface Preseneter extends BasePresenter {
        void message(String packNo, Object pararm);
    }

    interface Repository extends BaseModel {
        void message(String packNo, Object pararm, RxObserver<CommonBean> rxObserver);
    }
}

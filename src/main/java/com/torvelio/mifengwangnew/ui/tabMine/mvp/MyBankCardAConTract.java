/*
 * Declares the roles for listing and deleting bank cards: each presenter method starts a request,
 * the matching repository method performs it with an observer, and the view receives the outcome.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 我的银行卡
 */
public interface MyBankCardAConTract {
    interface View extends BaseView {

        void bankcard_listSuc(MyBankCardABean data);

        /**
         * Unlike bankcard_listSuc, this callback takes no argument, so the view learns only that
         * deletion succeeded and never sees the CommonBean that the repository's observer
         * receives.
         */
        void del_bankcarSuc();
    }

    interface Preseneter extends BasePresenter {

        void bankcard_list(String packetNo, Object timestamp);

        void del_bankcar(String packetNo, Object timestamp);

    }

    interface Repository extends BaseModel {

        void bankcard_list(String packetNo, Object timestamp, RxObserver<MyBankCardABean> rxObserver);

        void del_bankcar(String packetNo, Object timestamp, RxObserver<CommonBean> rxObserver);
    }
}

/*
 * Declares the roles for loading the user's bank card list. The presenter takes a packet number
 * and parameters, the repository reports through an observer, and the view receives the
 * MyBankCardABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SelectBankCardConTract {
    interface Repository extends BaseModel {
        //银行卡列表查询
        void bankcard_list(String packetNo, Object parpam, RxObserver<MyBankCardABean> mRxObserver);
    }

    interface View extends BaseView {
        void bankcard_listSuc(MyBankCardABean bankCardABean);

    }

    interface Preseneter extends BasePresenter {
        void bankcard_list(String packetNo, Object parpam);
    }
}

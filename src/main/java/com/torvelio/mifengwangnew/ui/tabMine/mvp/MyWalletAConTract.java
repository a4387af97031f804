/*
 * Declares the roles for loading wallet data. The presenter's my_wallet takes a packet number and
 * params, the repository adds an RxObserver of MyWalletBean, and the view's my_walletSuc receives
 * the bean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyWalletBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyWalletAConTract {
    interface View extends BaseView {
        void my_walletSuc(MyWalletBean myWalletBean);
    }

    interface Preseneter extends BasePresenter {
        void my_wallet(String packetNo, Object params);
    }

    interface Repository extends BaseModel {
        void my_wallet(String packetNo, Object params, RxObserver<MyWalletBean> rxObserver);
    }
}

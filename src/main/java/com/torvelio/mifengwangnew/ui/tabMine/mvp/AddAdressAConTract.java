/*
 * Declares the view, presenter and repository contracts for adding an address, with the result
 * delivered as an AddAdressABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AddAdressABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AddAdressAConTract {
    interface Repository extends BaseModel {
        void addAddress(String packNo, Object pararm, RxObserver<AddAdressABean> mPacketObserver);
    }

    interface View extends BaseView {
        /**
         * The view callback shares the action's name and receives the full AddAdressABean.
         */
        void addAddress(AddAdressABean addAdressABean);
    }

    interface Preseneter extends BasePresenter {
        void addAddress(String packNo, Object pararm);
    }
}

/*
 * Declares the roles for loading the user's dynamic list. The presenter takes a packet number and
 * params, the repository also receives an RxObserver of MyDynamicBean, and the view receives that
 * bean on success.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyDynamicBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyDynamicConTract {
    interface View extends BaseView {
        void my_dynamicSuc(MyDynamicBean myDynamicBean);
    }

    interface Preseneter extends BasePresenter {
        void my_dynamic(String packetNo, Object params);
    }

    interface Repository extends BaseModel {
        void my_dynamic(String packetNo, Object params, RxObserver<MyDynamicBean> rxObserver);
    }
}

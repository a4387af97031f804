/*
 * Declares the model, view and presenter roles for loading a TabFragmentMineBean. A presenter
 * getData call leads to a model getData with an observer, and success reaches the view as
 * getDataSuc.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.TabFragmentMineBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface TabMineFConTract {
    interface Repository extends BaseModel {
        void getData(String PackNo, Object parpam, RxObserver<TabFragmentMineBean> observer);
    }

    interface View extends BaseView {
        void getDataSuc(TabFragmentMineBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getData(String PackNo, Object parpam);
    }
}

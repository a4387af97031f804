/*
 * Declares the three roles for loading the collected-merchandise list. The view receives the
 * resulting bean, the presenter takes a packet number and params, and the repository runs the
 * request and reports to the RxObserver it is given.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionMerchandiseBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyCollectionMerchandiseConTract {
    interface View extends BaseView {
        void my_collectionSuc(MyCollectionMerchandiseBean myCollectionMerchandiseBean);
    }

    interface Preseneter extends BasePresenter {
        void my_collection(String packetNo, Object params);
    }

    interface Repository extends BaseModel {
        void my_collection(String packetNo, Object params, RxObserver<MyCollectionMerchandiseBean> rxObserver);
    }
}

/*
 * Declares the view, presenter and repository roles for loading the collected-store list. The
 * presenter and repository take the same packet number and params, and the repository also takes
 * an RxObserver that receives a MyCollectionStoreBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyCollectionStoreBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyCollectionStoreConTract {
    interface View extends BaseView {
        void my_collection_storeSuc(MyCollectionStoreBean myCollectionStoreBean);
    }

    interface Preseneter extends BasePresenter {
        void my_collection_store(String packetNo, Object params);
    }

    interface Repository extends BaseModel {
        void my_collection_store(String packetNo, Object params, RxObserver<MyCollectionStoreBean> rxObserver);
    }
}

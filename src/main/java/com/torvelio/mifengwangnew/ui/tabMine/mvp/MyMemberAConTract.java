/*
 * Declares the roles for fetching member data. The repository method is named getMyMemberSuc, yet
 * it is the one that starts the request; the view method of the same name receives the resulting
 * MyMemberABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.MyMemberABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyMemberAConTract {
    interface View extends BaseView {
        void getMyMemberSuc(MyMemberABean memberABean);
    }

    interface Preseneter extends BasePresenter {
        void getMyMember(String packNo, Object parpam);
    }

    interface Repository extends BaseModel {
        void getMyMemberSuc(String packNo, Object parpam,RxObserver<MyMemberABean> rxObserver);
    }
}

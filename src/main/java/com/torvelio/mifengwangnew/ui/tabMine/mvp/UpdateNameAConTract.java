/*
 * Contract for updating user profile fields such as the name. The presenter's update_name takes a
 * packet number and parameters, the repository runs the request with an RxObserver, and the view
 * receives the resulting PersonalDataABean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 修改用户名称等等（公共）
 */
public interface UpdateNameAConTract {

    interface View extends BaseView {
        void update_nameSuc(PersonalDataABean bean);
    }

    interface Repository extends BaseModel {
        void update_name(String PackNo, Object parpam, RxObserver<PersonalDataABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void update_name(String PackNo, Object parpam);
    }
}

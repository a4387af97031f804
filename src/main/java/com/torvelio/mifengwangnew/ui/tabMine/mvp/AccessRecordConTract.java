/*
 * Groups the view, presenter and repository contracts for the jgb_jc_liu request, whose result
 * arrives as an AccessRecordBean.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.AccessRecordBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AccessRecordConTract {
    interface Repository extends BaseModel {
        /**
         * The repository reports the outcome through mObserver rather than a return value, so the
         * caller must supply one.
         */
        void jgb_jc_liu(String packetNo, Object params, RxObserver<AccessRecordBean> mObserver);
    }

    interface View extends BaseView {
        void jgb_jc_liuSuc(AccessRecordBean accessRecordBean);
    }

    interface Preseneter extends BasePresenter {
        void jgb_jc_liu(String packetNo, Object params);
    }
}

/*
 * Declares the view, repository and presenter roles for the seckill time list. A packet number and
 * parameter object go in, and the SeckillABean result returns through the view's sec_time_list.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.torvelio.mifengwangnew.ui.tabHomepage.bean.SeckillABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 秒杀
 */

public interface SeckillAConTract {
    interface View extends BaseView {
        void sec_time_list(SeckillABean bean);
    }

    interface Repository extends BaseModel {
        void sec_time_list(String packNo, Object pararm, RxObserver<SeckillABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void sec_time_list(String packNo, Object pararm);
    }
}

/*
 * Declares empty view, presenter and repository roles, so they add nothing beyond BaseView,
 * BasePresenter and BaseModel.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

/**
 * 修改支付密码
 */
public interface ModifyPaymentPassAConTract {
    interface View extends BaseView {

    }

    interface Preseneter extends BasePresenter {

    }

    interface Repository extends BaseModel {

    }
}

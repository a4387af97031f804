/*
 * Declares empty view, presenter and repository roles for the payment management screen; they add
 * no methods beyond their base interfaces.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface PaymentManageAConTract {
    interface View extends BaseView{
    }

    interface Preseneter extends BasePresenter{
    }

    interface Repository extends BaseModel{
    }
}

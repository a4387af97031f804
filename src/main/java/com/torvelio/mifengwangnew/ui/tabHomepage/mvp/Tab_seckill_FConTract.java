/*
 * Declares empty view, presenter and repository roles that add no methods beyond the base MVP
 * interfaces.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface Tab_seckill_FConTract {
    interface View extends BaseView{

    }
    interface Preseneter extends BasePresenter{

    }
    interface Repository extends BaseModel{

    }
}

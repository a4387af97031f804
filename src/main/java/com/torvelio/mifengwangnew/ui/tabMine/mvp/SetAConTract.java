/*
 * Declares view, presenter and repository roles that add no methods to the base MVP interfaces.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface SetAConTract {
    interface View extends BaseView {
    }

    interface Preseneter extends BasePresenter {
    }

    interface Repository extends BaseModel {
    }
}

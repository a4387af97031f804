/*
 * Declares the view, repository and presenter roles for the merchant album screen, none of which
 * add anything beyond their base interfaces.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface MerchantsAlbumAConTract {
    interface View extends BaseView {
    }

    interface Repository extends BaseModel {
    }

    interface Preseneter extends BasePresenter {
    }
}

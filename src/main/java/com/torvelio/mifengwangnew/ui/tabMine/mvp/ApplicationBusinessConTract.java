/*
 * Declares the contracts for the apply_for_chef upload, where the presenter takes form fields and
 * image paths separately and the repository receives request data that is already packed.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.ApplicationBusinessBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ApplicationBusinessConTract {
    interface Repository extends BaseModel {
        /**
         * Here tag carries the packed request data, mMap carries the image paths and mImageMap is
         * the observer.
         */
        void apply_for_chef(String tag, Map<String, String> mMap, RxObserver<ApplicationBusinessBean> mImageMap);
    }

    interface View extends BaseView {
        void apply_for_chefSuc(ApplicationBusinessBean applicationBusinessBean);
    }

    interface Preseneter extends BasePresenter {
        void apply_for_chef (String packetNo, Map<String, String> mImageMap, Map<String, String> mMap);
    }
}

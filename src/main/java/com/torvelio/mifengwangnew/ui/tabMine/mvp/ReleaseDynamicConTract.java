/*
 * Declares the roles for publishing a post. The presenter takes a packet number plus separate maps
 * of image paths and text fields, the repository takes an already packed request string with the
 * image map, and the view only learns of success.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ReleaseDynamicConTract {
    interface View extends BaseView {
        //     发布动态.
        void add_dynamicSuc();
    }

    interface Preseneter extends BasePresenter {
        //     发布动态.
        void add_dynamic(String packetNo, Map<String, String> mImageMap, Map<String, String> map);
    }

    interface Repository extends BaseModel {
        //     发布动态.
        void add_dynamic(String requestData, Map<String, String> map, RxObserver<CommonBean> rxObserver);
    }
}

/*
 * Declares the model, view and presenter roles for a screen that fetches a SetShopBean and submits
 * shop settings as a multipart upload.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.SetShopBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface SetShopConTract {
    interface Repository extends BaseModel {
        void store_the_data(String PackNo, Object parpam, RxObserver<SetShopBean> observer);

        /**
         * Takes data already packed into a string, unlike store_the_data, which takes raw
         * parameters. imageMap maps form field names to local file paths.
         */
        void set_up_shop(String data, Map<String, String> imageMap, RxObserver<CommonBean> observer);
    }

    interface View extends BaseView {
        void store_the_dataSuc(SetShopBean bean);
        void set_up_shopSuc();
    }

    interface Preseneter extends BasePresenter {
        void store_the_data(String PackNo, Object parpam);
        void set_up_shop(String packetNo, Map<String, String> mImageMap, Map<String, String> StringMap);
    }
}

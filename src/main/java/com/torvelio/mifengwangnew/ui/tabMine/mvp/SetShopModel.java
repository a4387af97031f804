/*
 * Network side of shop setup: both methods hand a request to the shared API service, pass the
 * stream through RxResult.handleResult() and subscribe the caller's observer, so results arrive
 * only through that observer. set_up_shop builds a multipart form instead of a packed request
 * object.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.bean.SetShopBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SetShopModel implements SetShopConTract.Repository {

    @Override
    public void store_the_data(String PackNo, Object parpam, RxObserver<SetShopBean> observer) {
        Api.getInstance().mApiService.store_the_data(PacketUtil.getRequestData(MyApp.getAppContext(), PackNo, parpam))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void set_up_shop(String data, Map<String, String> imageMap, RxObserver<CommonBean> observer) {
        // The form always holds a requestData part with the packed string, whether or not any
        // images follow.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("requestData", data);
        if (imageMap != null && imageMap.size() > 0) {
            for (Map.Entry<String, String> entry : imageMap.entrySet()) {
                // Each entry becomes one part, with the key as field name and the value as file
                // path. For example, "logo" with "/sdcard/a.jpg" yields field "logo" and filename
                // "a.jpg", typed image/png whatever the file's extension.
                File mFile = new File(entry.getValue());
                mBuilder.addFormDataPart(entry.getKey(), mFile.getName(), RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        Api.getInstance().mApiService.set_up_shop(mBuilder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

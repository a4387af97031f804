/*
 * Repository that uploads a post as a multipart form request through the shared Api service.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseDynamicModel implements ReleaseDynamicConTract.Repository {
    @Override
    public void add_dynamic(String requestData, Map<String, String> map, RxObserver<CommonBean> rxObserver) {
        // The packed request string always travels as the form field requestData, even when no
        // images are attached.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("requestData", requestData);
        // A null or empty map sends only requestData. Each entry's key is the field name and its
        // value a file path, so an entry img1 mapped to /sdcard/a.jpg becomes field img1 with
        // filename a.jpg.
        if (map != null && map.size() > 0) {
            //遍历map中所有参数到builder
            for (Map.Entry<String, String> entry : map.entrySet()) {
                File mFile = new File(entry.getValue());
                // Every file is sent with the image/png media type, and it is read only when the
                // body is written, so a bad path fails during upload rather than here.
                mBuilder.addFormDataPart(entry.getKey(), mFile.getName(), RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        Api.getInstance().mApiService.add_dynamic(mBuilder.build())
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}

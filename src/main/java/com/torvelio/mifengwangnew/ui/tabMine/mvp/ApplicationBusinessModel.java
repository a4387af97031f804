/*
 * Builds a multipart form for apply_for_chef, with a requestData text part plus one file part per
 * image path, then posts it through the shared Api service and delivers the reply to the observer.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ApplicationBusinessBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplicationBusinessModel implements ApplicationBusinessConTract.Repository {
    @Override
    public void apply_for_chef(String tag, Map<String, String> mMap, RxObserver<ApplicationBusinessBean> mImageMap) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mBuilder.addFormDataPart("requestData", tag);
        // A null or empty map sends only the requestData part.
        if (mMap != null && mMap.size() > 0) {
            for (Map.Entry<String, String> entry : mMap.entrySet()) {
                File mFile = new File(entry.getValue());
                // Each entry becomes a part named by its key, carrying the file's own name and
                // typed image/png whatever the extension; for example, key avatar with path
                // /sdcard/a.jpg gives part avatar with filename a.jpg.
                mBuilder.addFormDataPart(entry.getKey(), mFile.getName(),
                        RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        Api.getInstance().mApiService.apply_for_chef(mBuilder.build())
                .compose(RxResult.<ApplicationBusinessBean>handleResult())
                .subscribe(mImageMap);
    }
}

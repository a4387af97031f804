/*
 * Sends the personal data requests. getMember, set_gender and set_birthday pack their packet
 * number and params with PacketUtil and call the matching mApiService method, while update_avatar
 * builds a multipart form instead. Every reply goes through RxResult.handleResult to the caller's
 * observer, and subscribing it here starts the request.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PersonalDataABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.request.PacketUtil;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataAModel implements PersonalDataAConTract.Repository {

    @Override
    public void getMember(String packetNo, Object params, RxObserver<PersonalDataABean> observer) {
        Api.getInstance().mApiService.member(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void update_avatar(String packetNo, Object params, Map<String, String> mMap, RxObserver<PersonalDataABean> observer) {
        // The packed request data travels as a plain form field named requestData, alongside any
        // file parts added below.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("requestData", PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params));
        // With a null or empty map, only the requestData field is sent and no file is uploaded.
        if (mMap != null && mMap.size() > 0) {
            for (Map.Entry<String, String> entry : mMap.entrySet()) {
                File mFile = new File(entry.getValue());
                // Each entry's key becomes the form field name and its value is read as a file
                // path. For example, "avatar" mapped to "/sdcard/pic/head.jpg" adds a part named
                // avatar with filename head.jpg, labelled image/png whatever the file's format.
                // OkHttp reads the file when the body is written, so a missing path fails during
                // the send, not here.
                mBuilder.addFormDataPart(entry.getKey(), mFile.getName(),
                        RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        Api.getInstance().mApiService.update_avatar(mBuilder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void set_gender(String packetNo, Object params, RxObserver<PersonalDataABean> observer) {
        Api.getInstance().mApiService.set_gender(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void set_birthday(String packetNo, Object params, RxObserver<PersonalDataABean> observer) {
        Api.getInstance().mApiService.set_birthday(PacketUtil.getRequestData(MyApp.getAppContext(), packetNo, params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

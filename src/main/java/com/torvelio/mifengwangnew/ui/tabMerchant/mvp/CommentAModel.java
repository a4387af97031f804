/*
 * Uploads a review as a multipart form. The already-packed request string goes in a part named
 * requestData. Each image-map entry becomes a file part keyed by the entry key, with its value
 * used as the file path. The body is posted to the merchantComment or GoodsComment endpoint
 * through RxResult.handleResult, and the caller's observer is subscribed.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentAModel implements CommentAConTract.Repository{

    @Override
    public void merchantComment(String requestData, Map<String, String> mImageList, RxObserver<CommonBean> observer) {
//        商家写评论
        MultipartBody.Builder mBuilder1 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("requestData", requestData);
        // A null or empty map skips the loop, so the form carries only the requestData part. File
        // parts follow the map's own iteration order.
        if (mImageList != null && mImageList.size() > 0) {
            for (Map.Entry<String, String> entry : mImageList.entrySet()) {
                File mFile = new File(entry.getValue());
                // For an entry img1 mapped to dir/a.jpg, this adds a part named img1 with file
                // name a.jpg, declared as image/png whatever the file holds.
                mBuilder1.addFormDataPart(entry.getKey(), mFile.getName(), RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        MultipartBody requestBody1 = mBuilder1.build();
        Api.getInstance().mApiService.merchantComment(requestBody1)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    @Override
    public void GoodsComment(String requestData, Map<String, String> imageGoodsMap, RxObserver<CommonBean> observer) {
//        商品写评论
        MultipartBody.Builder mBuilder2 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("requestData", requestData);
        // Same rule as the merchant upload: a null or empty map sends requestData alone.
        if (imageGoodsMap != null && imageGoodsMap.size() > 0) {
            for (Map.Entry<String, String> entry : imageGoodsMap.entrySet()) {
                File mFile = new File(entry.getValue());
                mBuilder2.addFormDataPart(entry.getKey(), mFile.getName(), RequestBody.create(MediaType.parse("image/png"), mFile));
            }
        }
        MultipartBody requestBody2 = mBuilder2.build();
        Api.getInstance().mApiService.GoodsComment(requestBody2)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}

/*
 * Builds and sends four requests: login, avatar upload, OA login and file upload. Each ends by
 * composing the service call with RxResult.handleResult and subscribing the caller's observer,
 * which starts the request. login and uploadAvatar wrap their data with PacketUtil.getRequestData
 * under a numeric code. oaLogin and fileUpload instead add system fields and a sysSign built by
 * getAsciiSort over those fields.
 */
package com.torvelio.mifengwangnew.ui.templateMain.model;

import com.torvelio.mifengwangnew.api.Api;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.templateMain.bean.LoginBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.request.PacketUtil;
import com.yang.base.utils.system.VersionUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能概述：api的网络请求model层
 */
public class LoginModel implements BaseModel {

    /**
     * Packs mobile and password into a map, and PacketUtil turns it into the single string that
     * login sends.
     */
    public void login(String mobile, String password, RxObserver<LoginBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        String requestData = PacketUtil.getRequestData(MyApp.getAppContext(), "10003", map);
        Api.getInstance().mApiService.login(requestData).compose(RxResult.handleResult()).subscribe(observer);
    }

    /**
     * The form has two parts: "requestData" from PacketUtil with no parameter map, then "img"
     * carrying the file under its own file name.
     */
    public void uploadAvatar(File headFile, RxObserver<LoginBean> observer) {
        String requestData = PacketUtil.getRequestData(MyApp.getAppContext(), "10006", null);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("requestData", requestData);
        builder.addFormDataPart("img", headFile.getName(), RequestBody.create(MultipartBody.FORM, headFile));
        Api.getInstance().mApiService.uploadAvatar(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }


    public void oaLogin(String account, String pwd, RxObserver<LoginBean> observer) {

        Map<String, String> map = new HashMap<>(2);
        map.put("sysAppid", "android");
        map.put("sysVersion", String.valueOf(VersionUtil.getVersionCode(MyApp.getAppContext())));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sysSid", "YOUR_SYS_SID");
        map.put("account", account);
        map.put("pwd", pwd);
        // The signature is computed before sysSign is put into the map, so it covers only the six
        // other fields. Because timestamp is the current millisecond time, two calls give
        // different signatures.
        String sysSign = MD5Util.encrypt(getAsciiSort(map));
        map.put("sysSign", sysSign);
        Api.getInstance().mApiService.oaLogin(map).compose(RxResult.handleResult()).subscribe(observer);
    }
    public void fileUpload(File file,RxObserver observer) {

        Map<String, String> map = new HashMap<>(2);
        map.put("sysAppid", "android");
        map.put("sysVersion", String.valueOf(VersionUtil.getVersionCode(MyApp.getAppContext())));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sysSid", "YOUR_SYS_SID");
        // Only the four system fields are signed; the file part is added afterwards. Form fields
        // are written in HashMap iteration order, not sorted order.
        String sysSign = MD5Util.encrypt(getAsciiSort(map));
        map.put("sysSign", sysSign);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : map.keySet()) {
            builder.addFormDataPart(key, map.get(key));
        }

        builder.addFormDataPart("file", file.getName(), RequestBody.create(MultipartBody.FORM, file));
        Api.getInstance().mApiService.fileUpload(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }

    /**
     * 获取asc4排序并拼接好的字符串
     *
     * @param paramsMap 待排序的参数map
     */
    private String getAsciiSort(Map<String, String> paramsMap) {
        StringBuffer result = new StringBuffer();
        // TreeMap orders keys by String natural order, which is ASCII order for ASCII keys:
        // {timestamp=5, account=a} yields "account=a&timestamp=5" before the reqKey pair.
        Map<String, String> params = new TreeMap<String, String>(paramsMap);
        for (String s : params.keySet()) {
            // Pairs whose key or value CheckUtil.isEmpty reports as empty are dropped, and "&"
            // precedes every kept pair except the first.
            if (!CheckUtil.isEmpty(s) && !CheckUtil.isEmpty(params.get(s))) {
                if (result.length() > 0) {
                    result.append("&");
                }
                result.append(s).append("=").append(params.get(s));
            }
        }
        // The reqKey pair always goes last with a leading "&", so when no pair is kept the string
        // begins with "&".
        return result.append("&reqKey=YOUR_REQ_KEY").toString();
    }
}

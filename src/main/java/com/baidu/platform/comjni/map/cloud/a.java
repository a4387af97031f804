/*
 * Builds authenticated GET requests for three kinds of cloud map search and turns JSON text or
 * error codes into listener callbacks. Each public entry method stores the search kind in a and
 * sets whether a token is added. Then e extends the URL and d hands it to the shared
 * AsyncHttpClient. f and a(int) both choose the callback from that stored kind. So the listener b
 * must be set before any request, and a later request changes the kind that f uses.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.platform.comjni.util.AppMD5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 百度地图检索类 封装了异步请求
 */
public class a implements ICloudCenter {

    /**
     * 是否在Url后拼接百度账号的token信息
     **/
    private boolean c = true;

    /**
     * 是否在URL后面拼接sign签名来校验鉴权
     **/
    private boolean d = true;

    /**
     * 异步请求AsyncHttpClient
     */
    private AsyncHttpClient e = new AsyncHttpClient();

    /**
     * 结果监听器
     */
    private CloudListener b;

    /**
     * 请求接口
     */
    String g;

    /**
     * 主线程Handler
     */
    Handler f = new Handler(Looper.getMainLooper());

    /**
     * 检索类型
     */
    private int a;

    /**
     * 返回结果
     *
     * @param errCode
     */
    private void a(int errCode) {
        // The callback is chosen from the kind stored by the last entry method, and an empty
        // result carries the error code, such as -4 when no auth token exists. Any other kind gets
        // no callback.
        switch (a) {
            /*云图检索类型*/
            case 10001: {
                CloudSearchResult searchResult = new CloudSearchResult();
                this.b.onGetSearchResult(searchResult, errCode);

            }
            break;
            /*POI详情检索类型*/
            case 10002: {
                DetailSearchResult detailSearchResult = new DetailSearchResult();
                this.b.onGetDetailSearchResult(detailSearchResult, errCode);

            }
            break;
            /*RGC地理检索类型*/
            case 10003: {
                CloudRgcResult detailSearchResult = new CloudRgcResult();
                this.b.onGetCloudRgcResult(detailSearchResult, errCode);

            }

            default:
                break;
        }

    }

    /**
     * 判断是否是主线程
     *
     * @return
     */
    final boolean a() {
        // True only on the main Looper's thread, the same Looper that Handler f is bound to.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 发送请求
     *
     * @param url
     * @return
     */
    private boolean d(String url) {
        // e returns null for empty input or a missing token, so nothing is sent and the entry
        // method returns false.
        if (url == null) {
            return false;
        }
        this.e.get(url, new b(this));
        return true;
    }

    /**
     * 构建请求接口
     *
     * @param url
     * @return
     */
    private String e(String url) {
        String resultUrl = null;
        if (url != null && !url.equals("")) {
            String httpToken = HttpClient.getAuthToken();
            // Without a token, the error -4 goes to the listener at once and no URL is built.
            if (httpToken == null) {
                this.a(-4);
                return resultUrl;
            }
            resultUrl = url;
            if (this.c) {
                resultUrl = url + "&token=" + AppMD5.encodeUrlParamsValue(httpToken);
            }
            resultUrl = resultUrl + HttpClient.getPhoneInfo();
            if (this.d) {
                // The sign covers the encoded query built so far, token and phone info included,
                // so it must be the last parameter appended.
                String sn = Uri.parse(resultUrl).buildUpon().build().getEncodedQuery();
                resultUrl = resultUrl + "&sign=" + AppMD5.getSignMD5String(sn);
            }
        }
        return resultUrl;
    }

    /**
     * 解析JSON结果
     *
     * @param result
     */
    final void f(String result) {
        JSONObject jsonObject;
        try {
            // Text that cannot be parsed is only logged, and no callback fires.
            jsonObject = new JSONObject(result);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            return;
        }
        switch (this.a) {
            /*云图检索类型*/
            case 10001: {
                CloudSearchResult cloudSearchResult = new CloudSearchResult();
                // A parse failure here is only logged, and the listener still gets the partly
                // filled result with whatever status it holds.
                try {
                    cloudSearchResult.parseFromJSON(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.b.onGetSearchResult(cloudSearchResult, cloudSearchResult.status);
            }
            break;
            /*POI详情检索类型*/
            case 10002: {
                DetailSearchResult detailSearchResult = new DetailSearchResult();
                try {
                    detailSearchResult.parseFromJSON(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.b.onGetDetailSearchResult(detailSearchResult, detailSearchResult.status);
            }
            break;
            /*RGC检索类型*/
            case 10003: {
                CloudRgcResult cloudRgcResult = new CloudRgcResult();
                try {
                    cloudRgcResult.parseFromJSON(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.b.onGetCloudRgcResult(cloudRgcResult, cloudRgcResult.status);
            }

            default:
                break;
        }
    }

    /**
     * 设置监听器
     */
    @Override
    public void a(CloudListener cloudListener) {
        this.b = cloudListener;
    }

    @Override
    public boolean a(String url) {
        // Cloud search and detail search send no token, and only c(String) turns it on. Every
        // entry method resets c, so each call sets its own choice.
        this.a = 10001;
        this.c = false;
        return d(e(url));
    }

    @Override
    public boolean b(String url) {
        this.a = 10002;
        this.c = false;
        return d(e(url));
    }

    @Override
    public boolean c(String url) {
        this.a = 10003;
        this.c = true;
        return d(e(url));
    }

}

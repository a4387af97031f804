/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: a small
 * working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * The sign-in token and device details a cloud search URL carries, and the callback of an
 * asynchronous request. There is no Baidu account here: the token is the system property
 * "mall.baidu.token", and without it there is none (searches then report error -4).
 */
package com.baidu.mapapi.http;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpClient {
    /** Told the body of a successful (2xx) answer, or why there is none. Runs off the main thread. */
    public abstract static class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed(Exception e);
    }

    public static String getAuthToken() {
        String token = System.getProperty("mall.baidu.token");
        return token == null || token.isEmpty() ? null : token;
    }

    /** Query parameters naming the device, each starting with '&'. */
    public static String getPhoneInfo() {
        return "&os=android&mb=" + encode(Build.MODEL) + "&sv=" + encode(Build.VERSION.RELEASE);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value != null ? value : "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

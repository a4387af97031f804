/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry here serves: a
 * small working replacement handing on to okhttp3. When the system property "mall.server" is set
 * (e.g. "http://127.0.0.1:8080/"), every request goes to that server with the path and query of
 * its own URL; unset, the URL stays as given.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    /** Starts a form POST: post().url(..).addParams(..).build().execute(callback). */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** The URL to send to: the same path and query on the "mall.server" host when that is set. */
    public static String serverUrl(String url) {
        String server = System.getProperty("mall.server");
        if (server == null || server.isEmpty()) return url;
        HttpUrl given = HttpUrl.parse(url);
        if (given == null) return url;
        String base = server.endsWith("/") ? server : server + "/";
        String path = given.encodedPath().startsWith("/") ? given.encodedPath().substring(1) : given.encodedPath();
        String query = given.encodedQuery();
        return base + path + (query != null ? "?" + query : "");
    }
}

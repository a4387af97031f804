/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry here serves: a
 * small working replacement. Collects the URL and form fields of a POST.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {
    private String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        form.add(key, value != null ? value : "");
        return this;
    }

    public RequestCall build() {
        Request request = new Request.Builder()
                .url(OkHttpUtils.serverUrl(url))
                .post(form.build())
                .build();
        return new RequestCall(request);
    }
}

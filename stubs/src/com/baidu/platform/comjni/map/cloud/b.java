/*
 * Stand-in for part of the Baidu map SDK (com.baidu.platform.comjni), which no registry here
 * serves: a small working replacement with what com/baidu/platform/comjni/map/cloud/a.java uses.
 * The answer handler of a's requests: hands the body to a.f(String) on the main thread. A failed
 * request is handed on as an answer {"status": -1, "message": <why>}, since a's own error report
 * is private to it.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class b extends HttpClient.ProtoResultCallback {
    private final a center;

    b(a center) {
        this.center = center;
    }

    @Override
    public void onSuccess(String result) {
        deliver(result);
    }

    @Override
    public void onFailed(Exception e) {
        JSONObject failure = new JSONObject();
        try {
            failure.put("status", -1);
            failure.put("message", String.valueOf(e.getMessage()));
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        deliver(failure.toString());
    }

    private void deliver(final String result) {
        if (center.a()) {
            center.f(result);
        } else {
            center.f.post(new Runnable() {
                @Override
                public void run() {
                    center.f(result);
                }
            });
        }
    }
}

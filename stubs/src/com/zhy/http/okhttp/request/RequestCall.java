/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry here serves: a
 * small working replacement. Sends one request through okhttp3 and reports to the callback on
 * the Android main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // Every callback in this stub gets id 0, since it has no way to set an id; okhttputils
        // passes the id that was set on the request builder.
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        onMain(main, new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request, id);
            }
        });
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(main, callback, call, e, id);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        failed(main, callback, call, new IOException("HTTP " + response.code() + " " + response.message()
                                + " from " + request.url()), id);
                        return;
                    }
                    final T value = callback.parseNetworkResponse(response, id);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(value, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    failed(main, callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void failed(Handler main, final Callback<T> callback, final Call call, final Exception e, final int id) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    /** Runs now when already on the main thread, else posts there. */
    private static void onMain(Handler main, Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}

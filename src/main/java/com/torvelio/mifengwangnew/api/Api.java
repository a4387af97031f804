/*
 * Builds one shared Retrofit ApiService over an OkHttp client with 15 s connect and 30 s read
 * timeouts, Gson for bodies and RxJava2 call adapters. An interceptor runs before each request is
 * sent. When the "mall.server" property parses, it swaps in that server's scheme, host and port.
 * getInstance creates the whole stack lazily on first use.
 */
package com.torvelio.mifengwangnew.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop's API: Retrofit with RxJava2 and Gson over OkHttp. When the system property
 * "mall.server" is set (e.g. "http://127.0.0.1:8080/"), every request goes to that server, keeping
 * its path and query; unset, the code's own hosts stay.
 */
public class Api {
    /**
     * The field is volatile so that double-checked getInstance hands other threads a fully built
     * Api.
     */
    private static volatile Api sInstance;
    public final ApiService mApiService;

    private Api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The property is read on every request, so setting or clearing it later
                        // takes effect without rebuilding the client.
                        HttpUrl server = serverUrl();
                        if (server != null) {
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        mApiService = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static HttpUrl serverUrl() {
        String server = System.getProperty("mall.server");
        // An unset or empty property gives null, and so does a value HttpUrl.parse rejects; either
        // way requests go out unchanged.
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    public static Api getInstance() {
        if (sInstance == null) {
            synchronized (Api.class) {
                if (sInstance == null) {
                    sInstance = new Api();
                }
            }
        }
        return sInstance;
    }
}

/*
 * Replaces Glide's loader for URL pictures with one that rewrites each picture URL before fetching
 * it. Each load builds an HttpUrlFetcher on the rewritten URL. When the property is unset or
 * empty, or a URL cannot be parsed, the original URL is fetched instead.
 */
package com.yang.base.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.net.URL;

/**
 * 应用的 Glide 模块；GlideApp、GlideOptions、GlideRequest、GlideRequests 是 Glide 注解处理器
 * 由它生成的 API 形式(已提交，只留调用到的部分；构建时不运行注解处理器)。
 * Pictures are fetched from the server in the system property "mall.server" when it is set, like
 * every request of the app (path and query kept); unset, their own hosts stay.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        // 2500 is the fetcher's timeout in milliseconds.
                        return new LoadData<>(url, new HttpUrlFetcher(onServer(url), 2500));
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        // Claims every GlideUrl, so this loader serves all URL pictures.
                        return true;
                    }
                };
            }

            // Nothing is held, so there is nothing to release.
            @Override
            public void teardown() {
            }
        });
    }

    private static GlideUrl onServer(GlideUrl url) {
        String server = System.getProperty("mall.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        try {
            URL from = url.toURL();
            URL to = new URL(server);
            // Protocol, host and port come from the server; the path with its query comes from the
            // picture. A server with http, host H and port 8080, given a picture path
            // /a/b.png?x=1, yields http on H:8080 with /a/b.png?x=1. A server without a port
            // passes -1, which means the protocol's default port.
            return new GlideUrl(new URL(to.getProtocol(), to.getHost(), to.getPort(), from.getFile()));
        } catch (java.net.MalformedURLException e) {
            // An unparsable server or picture URL leaves the picture on its own host.
            return url;
        }
    }
}

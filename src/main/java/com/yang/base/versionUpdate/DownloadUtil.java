/*
 * Downloads a file over OkHttp into a fixed file name inside a folder on external storage,
 * reporting through OnDownloadListener. The network callback runs on an OkHttp thread, so every
 * listener call is posted to a main-thread Handler. One instance and one client serve all
 * downloads, and each download writes to the same file, so a later one overwrites an earlier one.
 * Before the request is built, serverUrl may replace the scheme, host and port with the
 * mall.server system property.
 */
package com.yang.base.versionUpdate;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包：文件保存为 外部存储/saveDir/{@link AppUpdate#saveFileName}，
 * 进度(0-100)、成功、失败都在主线程回调。
 * <p>
 * 设置了系统属性 mall.server(如 http://127.0.0.1:PORT/)时，下载地址的主机换成它，路径不变。
 */
public class DownloadUtil {
    private static volatile DownloadUtil sInstance;
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        if (sInstance == null) {
            synchronized (DownloadUtil.class) {
                if (sInstance == null) {
                    sInstance = new DownloadUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param url      下载地址
     * @param saveDir  外部存储下的保存目录名
     * @param listener 下载回调
     */
    public void download(String url, String saveDir, final OnDownloadListener listener) {
        final File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
        final File file = new File(dir, AppUpdate.saveFileName);
        Request request;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException. That is reported
            // as a failure, still delivered later on the main thread.
            request = new Request.Builder().url(serverUrl(url)).build();
        } catch (IllegalArgumentException e) {
            failed(listener);
            return;
        }
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body ends as a failure before any folder or
                    // file is created.
                    if (!response.isSuccessful() || body == null) {
                        failed(listener);
                        return;
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported, only success or failure.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    InputStream is = body.byteStream();
                    OutputStream os = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Progress is a whole percent: with total 2,000,000 and 500,000
                                // bytes read it is 25. Posting only when the percent changes keeps
                                // progress posts to at most 101.
                                final int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onDownloading(progress);
                                        }
                                    });
                                }
                            }
                        }
                        os.flush();
                    } finally {
                        // Both streams are closed even when a read or write throws.
                        os.close();
                        is.close();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (IOException e) {
                    // A partly written file is removed before the failure is reported.
                    file.delete();
                    failed(listener);
                } finally {
                    // Closing the response releases the connection on every path, including the
                    // early failure return.
                    response.close();
                }
            }
        });
    }

    /**
     * Posting keeps onDownloadFailed on the main thread, like the other two callbacks.
     */
    private void failed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    /**
     * mall.server 设置时，用它替换地址的协议、主机和端口，保留路径和参数
     */
    private static String serverUrl(String url) {
        String server = System.getProperty("mall.server");
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || httpUrl == null) {
            return url;
        }
        // The trailing slash is dropped because encodedPath always starts with one. So path
        // /a/b.apk with query v=2 yields the server followed by /a/b.apk?v=2. An unset property or
        // an unparsable url returns url unchanged.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String query = httpUrl.encodedQuery();
        return server + httpUrl.encodedPath() + (query == null ? "" : "?" + query);
    }

    /**
     * All three methods are called on the main thread; onDownloading is called only when the body
     * length is known.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}

/*
 * Compresses a batch of images off the main thread. with, load and setCompressListener fill the
 * state, and launch then posts onStart and submits one worker task. That task calls compress on
 * each path in list order and collects each result under the parameter at the same index. It then
 * posts either onSuccess with the whole map or onError for the first failure. Every listener call
 * goes through the main-looper handler.
 */
package com.yang.base.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.yang.base.utils.io.FileUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片压缩
 * <p>
 * Luban.with(context).load(photos, parameters).setCompressListener(listener).launch();
 * <p>
 * photos 与 parameters 按下标一一对应；每张图按采样率解码(长边不超过 {@link #MAX_SIDE})，
 * 再以 JPEG {@link #QUALITY} 质量写入 FileUtil 的图片目录。完成后回调 参数名 -> 新文件路径。
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPhotos = new ArrayList<>();
    private final List<String> mParameters = new ArrayList<>();
    private OnCompressListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        // The application context is preferred so that the worker thread does not keep an activity
        // alive.
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /**
     * @param photos     要压缩的图片路径
     * @param parameters 每张图片对应的参数名(上传时的表单字段)
     */
    public Luban load(List<String> photos, List<String> parameters) {
        // Each call appends, so repeated load calls add to the batch, and photos stay paired with
        // parameters by index.
        mPhotos.addAll(photos);
        mParameters.addAll(parameters);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 启动压缩，在线程池中进行
     */
    public void launch() {
        // onStart is queued before the work starts, and the handler runs posts in order, so it
        // always comes before onSuccess or onError.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onStart();
            }
        });
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A LinkedHashMap keeps input order. A repeated parameter name replaces the
                    // earlier path but keeps its position.
                    final Map<String, String> newFiles = new LinkedHashMap<>();
                    for (int i = 0; i < mPhotos.size(); i++) {
                        File file = compress(mPhotos.get(i));
                        // If parameters is shorter than photos, get throws, and the catch below
                        // reports that through onError.
                        newFiles.put(mParameters.get(i), file.getAbsolutePath());
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) mListener.onSuccess(newFiles);
                        }
                    });
                } catch (final Throwable e) {
                    // Any Throwable, out-of-memory included, ends the whole batch. Files already
                    // written for earlier photos stay on disk.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) mListener.onError(e);
                        }
                    });
                }
            }
        });
    }

    private File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. An unreadable file or a non-image leaves no
        // positive size, so the check below rejects it.
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("不是图片: " + path);
        }
        int sampleSize = 1;
        // The sample size doubles until the long side fits: for 4000x3000, 4000/1 and 4000/2 both
        // exceed 1280, but 4000/4 = 1000 does not, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("图片解码失败: " + path);
        }
        File out = FileUtil.getPictureFile(mContext);
        OutputStream os = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("图片编码失败: " + path);
            }
        } finally {
            os.close();
            bitmap.recycle();
        }
        return out;
    }

    /**
     * 从文件解码(自己打开和关闭文件流)，文件读不了时返回 null
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        // Each pass opens a new stream, because the bounds pass has already consumed the previous
        // one.
        try {
            InputStream is = new FileInputStream(path);
            try {
                return BitmapFactory.decodeStream(is, null, options);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}

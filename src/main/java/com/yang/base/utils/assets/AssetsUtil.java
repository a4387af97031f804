/*
 * Reads a text asset fully into memory and returns it as a UTF-8 string.
 */
package com.yang.base.utils.assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * assets 文件读取
 */
public class AssetsUtil {
    private AssetsUtil() {
    }

    /**
     * 读取 assets 中的文本文件(UTF-8)，读不到时返回空字符串
     */
    public static String getFromAssets(Context mContext, String fileName) {
        InputStream is = null;
        try {
            is = mContext.getAssets().open(fileName);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // Bytes are decoded only once, at the end, so a multi-byte character split across two
            // 4096-byte reads stays whole.
            return bos.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset returns the same empty string as an empty file, so
            // callers cannot tell the two apart.
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

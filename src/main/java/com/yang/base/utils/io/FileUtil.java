/*
 * Names and clears the image files kept in the app's picture directory. getPictureDir chooses the
 * directory and creates it if needed. getPictureFile and deleteFile both go through it, so new
 * files and deletions always use the same place.
 */
package com.yang.base.utils.io;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片文件：拍照/裁剪/压缩产生的图片都放在应用的图片目录里，deleteFile 一次清空
 */
public class FileUtil {
    /**
     * The counter keeps names unique within the process even when two calls fall in the same
     * millisecond.
     */
    private static final AtomicInteger sCount = new AtomicInteger();

    private FileUtil() {
    }

    /**
     * 应用的图片目录(外部私有 Pictures 目录，没有外部存储时用内部 files/Pictures)
     */
    private static File getPictureDir(Context mContext) {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // When external storage is unavailable, getExternalFilesDir gives null, and the directory
        // falls back to files/Pictures under internal storage.
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 在图片目录中取一个新的 jpg 文件(只生成路径，不创建文件)
     */
    public static File getPictureFile(Context mContext) {
        String name = "IMG_" + System.currentTimeMillis() + "_" + sCount.incrementAndGet() + ".jpg";
        return new File(getPictureDir(mContext), name);
    }

    /**
     * 删除图片目录里的全部文件
     */
    public static void deleteFile(Context mContext) {
        File[] files = getPictureDir(mContext).listFiles();
        // listFiles gives null when the directory cannot be listed, and then nothing is deleted.
        if (files == null) return;
        for (File file : files) {
            // Only plain files at the top level are removed, so subdirectories and their contents
            // stay.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}

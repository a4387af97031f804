/*
 * Blurs a bitmap for Glide. transform first shrinks the source into a pooled ARGB_8888 bitmap by
 * the sampling factor. It then runs three passes, each made of two blurRows calls. Each call
 * averages along rows and writes its output transposed, so the second call of a pair blurs the
 * original columns and also restores the original layout. equals, hashCode and updateDiskCacheKey
 * depend only on radius and sampling, so Glide's caches keep each setting apart.
 */
package com.yang.base.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊(近似)：先按 sampling 缩小图片，再做三遍横竖方向的盒式模糊(box blur)，纯 Java 实现
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.yang.base.glide.transformation.BlurTransformation.1";
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    /**
     * @param radius   模糊半径(1-25)
     * @param sampling 缩小倍数，越大越快、越模糊
     */
    public BlurTransformation(int radius, int sampling) {
        // Radius is clamped into 1..25, so 30 becomes 25 and 0 becomes 1; any sampling below 1
        // becomes 1.
        this.radius = Math.max(1, Math.min(radius, MAX_RADIUS));
        this.sampling = Math.max(sampling, DEFAULT_DOWN_SAMPLING);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 1000x750 source at sampling 4 gives 250x187.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(bitmap);
        // The 1/sampling scale makes the whole source fit the smaller bitmap, and the filter flag
        // smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        canvas.setBitmap(null);

        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < 3; i++) {
            blurRows(pixels, temp, width, height, radius);   // 横向，结果转置存入 temp
            blurRows(temp, pixels, height, width, radius);   // 再横向(即原图纵向)，转置回 pixels
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 对 in(宽 w、高 h)的每一行做半径 r 的滑动平均，结果按转置写入 out(宽 h、高 w)
     */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        // The window holds 2r+1 samples, and indices past either end are clamped to the edge
        // pixel. With r=1 and a row of 30,60,90, the first sum reads indices 0,0,1, which gives
        // 120 and an average of 40. Each slide then adds index 2 and drops index 0, giving 60 and
        // then 80.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                // The unsigned shift makes an opaque top byte add 255 rather than -1. Sums stay
                // small, at most 51 samples of 255.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int rem = in[row + Math.max(x - r, 0)];
                a += (add >>> 24) - (rem >>> 24);
                red += ((add >> 16) & 0xff) - ((rem >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((rem >> 8) & 0xff);
                b += (add & 0xff) - (rem & 0xff);
            }
        }
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Only the fields that equals compares enter the hash, so equal transformations always
        // hash alike.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The comma keeps each (radius, sampling) pair distinct, so a changed setting never reuses
        // an older cached blur.
        messageDigest.update((ID + radius + "," + sampling).getBytes(Charset.forName("UTF-8")));
    }
}

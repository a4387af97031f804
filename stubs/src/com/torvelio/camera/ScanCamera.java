/*
 * Stand-in for the device camera that the scanner (CommonScanActivity) looks through: a plain
 * stand-in. The picture it sees is the image file named by the system property
 * "mall.camera.picture"; with the property unset or the file unreadable it sees nothing (null).
 */
package com.torvelio.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ScanCamera {
    public static final String PICTURE = "mall.camera.picture";

    private ScanCamera() {
    }

    /** The picture in front of the camera now, or null when there is none. */
    public static Bitmap takePicture() {
        String path = System.getProperty(PICTURE);
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(path.trim())) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}

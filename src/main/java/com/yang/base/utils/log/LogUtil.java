package com.yang.base.utils.log;

import android.util.Log;

/**
 * Logging under the app's tag; eSuper also names the calling class and line.
 */
public class LogUtil {
    private static final String TAG = "YangFrame";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void eSuper(Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.e(TAG, caller.getClassName() + "(" + caller.getLineNumber() + "): " + msg);
    }
}

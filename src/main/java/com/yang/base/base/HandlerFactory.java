package com.yang.base.base;

import android.os.Handler;

/**
 * Hands out main-thread handlers and clears them all when the screen goes.
 */
public interface HandlerFactory {
    Handler get(Handler.Callback callback);

    void clearAll();
}

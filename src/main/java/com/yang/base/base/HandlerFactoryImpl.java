/*
 * Creates main-looper handlers and remembers each one, so clearAll can drop all their pending
 * messages and callbacks and forget them at once.
 */
package com.yang.base.base;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HandlerFactoryImpl implements HandlerFactory {
    private final List<Handler> mHandlers = new ArrayList<>();

    @Override
    public Handler get(Handler.Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        mHandlers.add(handler);
        return handler;
    }

    @Override
    public void clearAll() {
        for (Handler handler : mHandlers) {
            // A null token removes every callback and message.
            handler.removeCallbacksAndMessages(null);
        }
        mHandlers.clear();
    }
}

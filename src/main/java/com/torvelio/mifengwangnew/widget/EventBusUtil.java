/*
 * Posts an event to the default EventBus instance, so callers need not reference the bus directly.
 */
package com.torvelio.mifengwangnew.widget;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtil {
    private EventBusUtil() {
    }

    /**
     * 告诉观察者，变化了
     */
    public static void post(Object o) {
        EventBus.getDefault().post(o);
    }
}

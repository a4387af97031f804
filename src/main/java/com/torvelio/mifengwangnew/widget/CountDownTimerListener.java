/*
 * Listener for a countdown: it receives the whole seconds left on each tick, then one end notice.
 */
package com.torvelio.mifengwangnew.widget;

public interface CountDownTimerListener {
    void onTick(long onFinishBack);

    void onFinish();
}

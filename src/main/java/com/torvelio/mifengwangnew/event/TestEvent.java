/*
 * Posts a TestEvent on the default EventBus and registers this instance, whose onTestEvent handler
 * receives TestEvent posts on the main thread and does nothing.
 */
package com.torvelio.mifengwangnew.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestEvent {
    private void test(){
        EventBus.getDefault().post(new TestEvent());
        EventBus.getDefault().register(this);
        EventBus.getDefault().unregister(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent event){

    }
}

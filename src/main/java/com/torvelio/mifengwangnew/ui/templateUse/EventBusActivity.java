/*
 * Demonstrates a round trip through the bus: each tap posts a new event, and the subscriber on
 * this same screen bumps a counter and rewrites the label.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.event.TestEvent;
import com.torvelio.mifengwangnew.widget.EventBusUtil;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:EventBus
 * The button posts a TestEvent on the default bus; this screen, registered through @BindEventBus,
 * receives it and counts it.
 */
@BindEventBus
public class EventBusActivity extends BaseActivity {
    @BindView(R.id.act_eventbus_tv)
    TextView act_eventbus_tv;

    /**
     * Counts the events received since this activity instance was created; it starts at 0 to match
     * the label set in initView.
     */
    private int mCount;

    @Override
    public int getLayoutId() {
        return R.layout.act_eventbus;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("EventBus");
        act_eventbus_tv.setText("收到事件：0次");
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.act_eventbus_post)
    public void OnClick(View v) {
        EventBusUtil.post(new TestEvent());
    }

    /**
     * MAIN mode delivers on the main thread, so the TextView can be updated even when a post comes
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent event) {
        mCount++;
        act_eventbus_tv.setText("收到事件：" + mCount + "次");
    }
}

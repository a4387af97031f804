/*
 * Shows a SmartRefreshLayout screen with both refresh and load-more enabled, and runs a Handler
 * loop that logs once a second. initView sends the first message. The callback then sends the next
 * message with a 1000 ms delay, so the log line repeats for as long as messages keep being
 * handled.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.os.Handler;
import android.os.Message;

import com.torvelio.mifengwangnew.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.log.LogUtil;

/**
 * 功能: 左滑滑动关闭并刷新界面
 */
public class SwipeBackActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_swipe_back;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The result is used as a RefreshLayout, so the view with this id must implement that
        // interface.
        RefreshLayout refreshLayout = findViewById(R.id.mSmartRefreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);

        // mHandler is already set here, because field initialisers run at construction, before
        // initView.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void requestData() {

    }

    // Re-posts itself so a message is handled every second
    private Handler mHandler = obtainHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.e("处理消息");
            // The next tick is queued before returning. Returning false lets the Handler's own
            // handleMessage run after this callback.
            mHandler.sendEmptyMessageDelayed(0, 1000);
            return false;
        }
    });
}

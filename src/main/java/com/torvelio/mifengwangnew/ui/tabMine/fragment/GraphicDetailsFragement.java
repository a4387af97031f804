/*
 * Shows a single web view whose page is chosen by MessageEvent objects received on the main thread
 * through EventBus. Each event reapplies the layout settings and then loads the event's title
 * value as the URL.
 */
package com.torvelio.mifengwangnew.ui.tabMine.fragment;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.event.MessageEvent;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的功能描述：图文详情
 */
@BindEventBus
public class GraphicDetailsFragement extends BaseFragment {

    @BindView(R.id.graphic_webview)
    WebView graphic_webview;

    @Override
    public int getLayoutId() {
        return R.layout.graphic_details_item;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    /**
     * Runs on the main thread because it touches the WebView. Every event reloads the view, so a
     * newer event replaces the page from an older one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // TEXT_AUTOSIZING exists from API 19 (KitKat). On those versions a wide viewport and
        // overview mode fit the page to the screen width; older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            graphic_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            graphic_webview.getSettings().setUseWideViewPort(true);
            graphic_webview.getSettings().setLoadWithOverviewMode(true);
        } else {
            graphic_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The string from getTitle is passed to loadUrl as the address.
        graphic_webview.loadUrl(messageEvent.getTitle());
    }


}

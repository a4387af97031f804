/*
 * Wraps WebView with helpers for common WebSettings and with setClient, which forwards page events
 * from both a WebViewClient and a WebChromeClient to one OnClientListener. The settings helpers
 * can be called in any order before loading. setClient replaces any clients set before. onDestroy
 * detaches and destroys the view, after which it must not be used again.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 带常用设置的 WebView：页面事件通过 OnClientListener 回调。
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 页面按屏幕宽度自适应
     */
    public void normalAdaptive() {
        WebSettings settings = getSettings();
        // Wide viewport plus overview mode zooms the page out to fit the screen width, and the
        // single-column algorithm reflows content to that width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 加载一段 html 文本
     */
    public void loadDataWithBaseURL(String baseUrl, String html) {
        // Fixes the MIME type to text/html and the encoding to utf-8; baseUrl is what relative
        // links in the html resolve against.
        loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    public void setJsEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    /**
     * 可以双指缩放，不显示缩放按钮
     */
    public void setSupportZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        // Built-in zoom controls enable the pinch gesture, and the next line hides the on-screen
        // zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public void setClient(final OnClientListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                listener.shouldOverrideUrlLoading(view, url);
                // Returning true means the WebView never follows a link by itself; the page
                // changes only if the listener loads the URL.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                listener.onStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                listener.onFinished();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                listener.onError(view, errorCode, description, failingUrl);
            }
        });
        // The chrome client supplies the page title and 0-100 loading progress, which the page
        // client does not report.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                listener.onTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                listener.onProgressChanged(newProgress);
            }
        });
    }

    /**
     * 页面销毁时调用：从父布局移除并释放
     */
    public void onDestroy() {
        stopLoading();
        // The view is removed from its parent before destroy, so the layout no longer holds a
        // destroyed view.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * WebView delivers these callbacks on the UI thread, so implementations may touch views
     * directly.
     */
    public interface OnClientListener {
        void shouldOverrideUrlLoading(WebView webView, String url);

        void onStart();

        void onFinished();

        void onError(WebView webView, int errorCode, String description, String failingUrl);

        void onTitle(String title);

        void onProgressChanged(int newProgress);
    }
}

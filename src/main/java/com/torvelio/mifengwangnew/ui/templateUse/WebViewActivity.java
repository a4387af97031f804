/*
 * Shows a fixed HTML fragment of paragraphs, images and a link inside CustomWebView, and forwards
 * lifecycle and back-key events to the view. initView concatenates the fragment, wraps it in a
 * full document with viewport meta tags and an image-width rule, and loads it. It then installs a
 * client that follows links in the same view and copies the page title into the title bar. The
 * back key steps back through the view's history before leaving the Activity.
 */
package com.torvelio.mifengwangnew.ui.templateUse;

import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.html.HtmlUtil;
import com.yang.base.widgets.CustomWebView;

public class WebViewActivity extends BaseActivity {
    /**
     * Set to null in onDestroy, so nothing may touch it after that.
     */
    @BindView(R.id.act_webview_cwv)
    CustomWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("WebView");
        String htmlCode = "";
        htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
        htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461076&di=c0cc71b3dcc0b2be6f1ca92762660144&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F1%2F568f85bab2313.jpg' alt='' width='100' height='100' />";
        htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
        htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461076&di=837d33ad658aaeb393c35b8dc6883c7a&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Ff%2F57bc1c33b780f.jpg' alt='' width='200' height='200' />";
        htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461075&di=086d9af5e70b9a64990624e61be9d114&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F0%2F575e779a544f7.jpg' alt='' width='300' height='300' />";
        htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
        htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461072&di=39de52c76006a19f1acfef650bc8e3a2&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F6%2F57d275c0abf74.jpg' alt='' width='400' height='400' />";
        htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
        htmlCode += "<img src='http://media.example/data/attachment/article/1704//08//170408140818_59.png' alt='' width='500' height='500' />";
        htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
        htmlCode += "<a href='https://www.baidu.com/' target='_blank'>百度</a>";
        // If the fragment is empty, nothing is loaded and no client is installed.
        if (CheckUtil.isNotEmpty(htmlCode)) {
            webView.normalAdaptive();

            // The viewport meta pins the scale at 1.0 and blocks user zoom. The style caps every
            // img at 100% width with auto height, so fixed width attributes (100 to 500) cannot
            // push past a narrow screen. It also zeroes body and paragraph margins. The fragment
            // goes through HtmlUtil.escapeCharsToString before it is inserted into the body.
            String html = "<html><head><meta charset='utf-8'/><meta http-equiv='X-UA-Compatible' content='IE=edge'/><title>HTML</title><meta name='keywords' content=''/><meta name='description' content=''/><meta name='full-screen' content='yes'/><meta name='x5-fullscreen' content='true'/><!--禁止苹果手机将数字转换为手机号码--><meta name='format-detection' content='telephone=no'/><!--禁止显示苹果手机默认样式--><meta name='apple-mobile-web-app-capable' content='yes'/><!--禁止用户在手机上屏幕页面缩放--><meta content='width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0;' name='viewport'/></head><style type='text/css'>img{max-width:100% !important; height:auto !important;}body,div,td,th{font-size:1em; line-height:1.2em;}body,p{padding:0px; margin:0px;}</style><body>" + HtmlUtil.escapeCharsToString(htmlCode) + "</body></html>";
            // Relative references in the markup resolve against the literal base string "baseUrl".
            webView.loadDataWithBaseURL("baseUrl", html);
            webView.setJsEnabled(true);
            webView.setSupportZoom();
            webView.setClient(new CustomWebView.OnClientListener() {
                @Override
                public void shouldOverrideUrlLoading(WebView webView, String url) {
                    // Every clicked link loads in this same view, which builds the history that
                    // onKeyDown walks back through.
                    webView.loadUrl(url);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onError(WebView webView, int errorCode, String description, String failingUrl) {

                }

                @Override
                public void onTitle(String title) {
                    // Replaces the fixed title set at the start with the loaded page's own title.
                    setTitleBarTitle(title);
                }

                @Override
                public void onProgressChanged(int newProgress) {

                }
            });
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super so the view resumes along with the Activity. onPause pauses it the
        // same way.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check plus clearing the field means the view is destroyed only once.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, and only when the view has history; each
        // press goes back one page. Otherwise default back handling runs.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && (event.getRepeatCount() == 0) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

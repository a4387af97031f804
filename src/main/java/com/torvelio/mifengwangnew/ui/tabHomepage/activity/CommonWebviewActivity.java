/*
 * Shows the web page given in the "data" extra in a WebView, and sets RESULT_OK for the caller on
 * both the system back key and the title-bar back button.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.system.SPUtil;

public class CommonWebviewActivity extends BaseActivity {

    @BindView(R.id.common_webview)
    WebView common_webview;
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        setTitleBar("详情");
        // The extras are dereferenced directly, so the intent must carry them; a missing "type"
        // leaves type null.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        String url = bundle.getString("data");
        // From KitKat on, text autosizing with a wide viewport and overview mode fits pages to the
        // screen; older versions use the normal layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            common_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            //自适应屏幕
            common_webview.getSettings().setUseWideViewPort(true);
            common_webview.getSettings().setLoadWithOverviewMode(true);
        } else {
            common_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // With no type the URL loads unchanged. Otherwise the stored User_Id is appended as
        // "&user_id=", so the URL needs an existing query; for example, page?id=5 becomes
        // page?id=5&user_id=42.
        if (StringUtil.isEmpty(type)) {
            common_webview.loadUrl(url);
        } else {
            common_webview.loadUrl(url + "&user_id=" + SPUtil.get(this, "User_Id", ""));
        }
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}

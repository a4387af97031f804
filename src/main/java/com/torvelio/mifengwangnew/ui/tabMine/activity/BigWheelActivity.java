package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 大转盘: the lucky-draw page, shown in a WebView. No packet names a page for it, so the page is
 * the app's own.
 */
public class BigWheelActivity extends BaseActivity {

    @BindView(R.id.info)
    WebView info;

    @Override
    public int getLayoutId() {
        return R.layout.act_big_wheel;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("大转盘");
        info.loadDataWithBaseURL(null, "<html><body style=\"text-align:center\"><h3>幸运大转盘</h3>"
                + "<p>活动即将开始，敬请期待</p></body></html>", "text/html", "utf-8", null);
    }

    @Override
    public void requestData() {

    }
}

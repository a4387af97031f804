/*
 * Shows a balance screen whose number and description are set to fixed text ("0" and a zero-day
 * message) in initView. It uses no presenter, and requestData is empty, so nothing is loaded. The
 * right title-bar text is turned on as the only action and opens AccessRecordActivity.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.balance_number)
    TextView balance_number;
    @BindView(R.id.balance_content)
    TextView balance_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("金果宝");
        // title_bar_right_tv is not declared here; it is inherited, and it is made visible so it
        // can act as the record entry.
        title_bar_right_tv.setText("存取记录");
        title_bar_right_tv.setVisibility(View.VISIBLE);

        balance_number.setText("0");
        balance_content.setText("寄存0天可获1倍待赠金豆");
    }

    @Override
    public void requestData() {

    }

    /**
     * The method is bound to two ids, and the switch below reacts only to title_bar_right_tv.
     */
    @OnClick({2131690258, R.id.title_bar_right_tv})
    public void OnClick(View view) {
        // Both ids name the right title-bar view: the raw one is pinned to it in res/values/public.xml.
        switch (view.getId()) {
            // No other case exists, so a click on any other bound id does nothing.
            case R.id.title_bar_right_tv://存取记录
                gotoActivity(AccessRecordActivity.class);
                break;
        }
    }

}

/*
 * Shows a payment-success screen with no presenter and no data loading; each of its two buttons
 * opens another screen and finishes this one.
 */
package com.torvelio.mifengwangnew.ui.tabStore.activity;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.MyOrderActivity;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class PaySuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_pay_success;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("支付成功");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.get_success_back_homepage, R.id.get_success_to_evaluate})
    public void onViewClicked(View view) {

        // Both cases call finish, so this screen is not returned to; any other id does nothing.
        switch (view.getId()) {
            case R.id.get_success_back_homepage:
                gotoActivity(MainActivity.class);
                finish();
                break;
            case R.id.get_success_to_evaluate:
                gotoActivity(MyOrderActivity.class);
                finish();

                break;
        }

    }

}

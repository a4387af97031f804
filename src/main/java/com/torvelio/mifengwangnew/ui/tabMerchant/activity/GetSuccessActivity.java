/*
 * Confirms a coupon claim and offers two ways out. Back closes the screen. Evaluate opens
 * CommentActivity for the shop of the claim, using the merchant_id passed in by GetCouponActivity.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetSuccessAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetSuccessAPresenter;
import com.yang.base.base.BaseActivity;

public class GetSuccessActivity extends BaseActivity<GetSuccessAPresenter> implements GetSuccessAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_get_success;
    }

    @Override
    public GetSuccessAPresenter initPresenter() {
        return new GetSuccessAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("领取成功");
    }

    /**
     * This page loads nothing.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.get_success_back_homepage, R.id.get_success_to_evaluate})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.get_success_back_homepage:
                // Only this screen closes. GetCouponActivity and MerchantDetailsActivity were
                // already finished when this page opened.
                finish();
                break;
            case R.id.get_success_to_evaluate:
                Bundle bundle=new Bundle();
                // CommentActivity reads "type" from the bundle. The value 1 is the one this page
                // always sends, with the shop of the claim.
                bundle.putInt("type",1);
                // getStringExtra gives null if the intent has no merchant_id extra, and that null
                // is put into the bundle as is.
                bundle.putString("merchant_id", getIntent().getStringExtra("merchant_id"));
                gotoActivity(CommentActivity.class,bundle);
                break;
        }
    }
}

/*
 * Payment-management screen with two rows: one opens ModifyPaymentPassActivity and the other opens
 * RetrievePaymentPassActivity. It requests no data of its own. The presenter's errors surface
 * through showErrorMsg as a toast.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PaymentManageAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.PaymentManageAPresenter;
import com.yang.base.base.BaseActivity;

/**
 * 支付管理
 */
public class PaymentManageActivity extends BaseActivity<PaymentManageAPresenter> implements PaymentManageAConTract.View{


    @Override
    public int getLayoutId() {
        return R.layout.act_payment_manage;
    }

    @Override
    public PaymentManageAPresenter initPresenter() {
        return new PaymentManageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("支付管理");
    }

    @Override
    public void requestData() {

    }

    /**
     * 失败
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Both row ids route to this one handler, and the switch sends each id to its own target
     * screen.
     */
    @OnClick({R.id.payment_xgzfmm, R.id.payment_zhzfmm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.payment_xgzfmm://修改支付密码
                gotoActivity(ModifyPaymentPassActivity.class);
                break;
            case R.id.payment_zhzfmm://找回支付密码
                gotoActivity(RetrievePaymentPassActivity.class);


                break;
        }
    }
}

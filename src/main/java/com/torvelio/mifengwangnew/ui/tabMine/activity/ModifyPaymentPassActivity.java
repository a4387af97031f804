/*
 * Payment-password change screen. A click on modifypay_wc reads the old, new and confirmation
 * fields and passes them to UpdateLoginPassAPresenter.updatepwd with code "10003". The presenter
 * reports back through updatepwdSuc, which closes the screen, or through showErrorMsg, which shows
 * a toast. The three EditText fields are filled in by the butterknife binding before any click can
 * reach OnClick.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.CommonBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.UpdateLoginPassAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.UpdateLoginPassAPresenter;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ModifyPaymentPassActivity extends BaseActivity<UpdateLoginPassAPresenter> implements UpdateLoginPassAConTract.View {

    @BindView(R.id.modifypay_ymm)
    EditText modifypay_ymm;
    @BindView(R.id.modifypay_xmm)
    EditText modifypay_xmm;
    @BindView(R.id.modifypay_qrxmm)
    EditText modifypay_qrxmm;

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_payment_pass;
    }

    @Override
    public UpdateLoginPassAPresenter initPresenter() {
        return new UpdateLoginPassAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改支付密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.modifypay_wc})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.modifypay_wc:
                // Each value is trimmed, so spaces the user typed at either end are not sent. For
                // example, " 1234 " is sent as "1234".
                Map<String, String> mMap = new HashMap<>();
                mMap.put("type", "2");
                mMap.put("password", modifypay_ymm.getText().toString().trim());
                mMap.put("new_password", modifypay_xmm.getText().toString().trim());
                mMap.put("renew_password", modifypay_qrxmm.getText().toString().trim());
                getPresenter().updatepwd("10003", mMap);
                break;
        }
    }

    /**
     * The presenter calls this on success. finish then returns the user to the screen that opened
     * this one.
     */
    @Override
    public void updatepwdSuc(CommonBean bean) {
        showToast("修改支付密码成功");
        finish();
    }
}

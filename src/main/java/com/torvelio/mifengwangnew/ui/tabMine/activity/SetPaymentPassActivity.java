/*
 * Collects a new payment password and its confirmation and sends both to the presenter. On success
 * it marks both the cached member info and MyApp.set_paypwd as having a payment password, then
 * closes the screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetPaymentPassAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetPaymentPassAPresenter;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class SetPaymentPassActivity extends BaseActivity<SetPaymentPassAPresenter> implements SetPaymentPassAConTract.View {
    @BindView(R.id.set_pay_mm)
    EditText set_pay_mm; // 设置支付密码
    @BindView(R.id.set_pay_zcqrmm)
    EditText set_pay_zcqrmm; // 再次确认密码
    @Override
    public int getLayoutId() {
        return R.layout.act_set_payment_pass;
    }

    @Override
    public SetPaymentPassAPresenter initPresenter() {
        return new SetPaymentPassAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置支付密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
    @OnClick({R.id.set_pay_bc})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.set_pay_bc:
                // Both fields are trimmed and sent under the keys password and renew_password.
                Map<String, String> mMap = new HashMap<>();
                mMap.put("password", set_pay_mm.getText().toString().trim());
                mMap.put("renew_password", set_pay_zcqrmm.getText().toString().trim());
                // Passes the request code string with the map; the presenter reports back through
                // set_pwdSuc or showErrorMsg.
                getPresenter().set_pwd("10004", mMap);
                break;
        }
    }

    @Override
    public void set_pwdSuc() {
        showToast("设置支付密码成功");
        // Both flags are set to 1 so that code reading either the member record or
        // MyApp.set_paypwd sees the password as set.
        MyApp.getPersonalData().getMember_info().setIs_pwd(1);
        MyApp.set_paypwd = 1;
        finish();
    }
}

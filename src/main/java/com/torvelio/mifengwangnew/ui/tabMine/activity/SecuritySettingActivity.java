/*
 * Shows the security settings menu with entries for changing the login password and for the
 * payment password. Where the payment entry leads depends on getIs_pwd() of the member info from
 * MyApp.getPersonalData(): 0 opens SetPaymentPassActivity, 1 opens PaymentManageActivity, and no
 * personal data also opens SetPaymentPassActivity. setData labels the payment entry the same way,
 * and onResume reruns it once when MyApp.set_paypwd is 1.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SecuritySettingAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SecuritySettingAPresenter;
import com.yang.base.base.BaseActivity;

public class SecuritySettingActivity extends BaseActivity<SecuritySettingAPresenter> implements SecuritySettingAConTract.View {

    @BindView(R.id.security_text)
    TextView security_text;

    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_security_setting;
    }

    @Override
    public SecuritySettingAPresenter initPresenter() {
        return new SecuritySettingAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("安全设置");
    }

    @Override
    public void requestData() {
        setData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.security_xgdlmm, R.id.security_szzfmm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.security_xgdlmm:
                gotoActivity(UpdateLoginPassActivity.class);
                break;
            case R.id.security_szzfmm:
                // With personal data present, an is_pwd value other than 0 or 1 opens no screen.
                if(MyApp.getPersonalData()!=null) {
                    if(MyApp.getPersonalData().getMember_info().getIs_pwd()==0) {
                        gotoActivity(SetPaymentPassActivity.class);
                    }else if(MyApp.getPersonalData().getMember_info().getIs_pwd()==1) {
                        gotoActivity(PaymentManageActivity.class);
                    }
                }else{
                    gotoActivity(SetPaymentPassActivity.class);
                }
                break;
        }
    }

    /**
     * Without personal data, or with is_pwd other than 0 or 1, the label keeps its layout text.
     */
    private void setData() {
        if (MyApp.getPersonalData() != null) {
            if(MyApp.getPersonalData().getMember_info().getIs_pwd()==0){
                security_text.setText("设置支付密码");
            }else if(MyApp.getPersonalData().getMember_info().getIs_pwd()==1){
                security_text.setText("支付管理");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed: it is reset to 0 before refreshing, so later resumes do not
        // refresh again until it is set to 1 again.
        if (MyApp.set_paypwd == 1) {
            MyApp.set_paypwd = 0;
            setData();
        }
    }
}

/*
 * Screen for changing the login password. Three fields hold the old password, the new password and
 * its confirmation. The done button checks them on the device and then gives a parameter map to
 * the presenter. The presenter answers through updatepwdSuc, which shows a toast and closes the
 * screen, or through showErrorMsg, which shows the message as a toast. The forgot-password button
 * opens ForgetPasswordActivity instead, and nothing is loaded when the screen opens.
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
import com.torvelio.mifengwangnew.ui.templateLogin.activity.ForgetPasswordActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.InputUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdateLoginPassActivity extends BaseActivity<UpdateLoginPassAPresenter> implements UpdateLoginPassAConTract.View {

    @BindView(R.id.update_pass_ymm)
    EditText update_pass_ymm;
    @BindView(R.id.update_pass_xmm)
    EditText update_pass_xmm;
    @BindView(R.id.update_pass_qrxmm)
    EditText update_pass_qrxmm;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_login_pass;
    }

    @Override
    public UpdateLoginPassAPresenter initPresenter() {
        return new UpdateLoginPassAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改登录密码");
    }

    /**
     * Nothing is loaded on open, because all work starts from a button tap.
     */
    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.update_pass_wjxmm,R.id.update_pass_wc})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.update_pass_wjxmm:  //忘记密码
                gotoActivity(ForgetPasswordActivity .class);
                break;
            case R.id.update_pass_wc:  //修改登录密码完成
                // The keyboard is hidden on every tap, whether or not the checks pass.
                InputUtil.hideKeyboard(v);
                if (CheckData()){
                    // Each value is trimmed when sent, so a new password of " abc " goes up as
                    // "abc" in both new_password and renew_password.
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("type", "1");
                    mMap.put("password", update_pass_ymm.getText().toString().trim());
                    mMap.put("new_password", update_pass_xmm.getText().toString().trim());
                    mMap.put("renew_password", update_pass_qrxmm.getText().toString().trim());
                    // The first argument is passed as it stands, and the result comes back through
                    // updatepwdSuc or showErrorMsg.
                    getPresenter().updatepwd("10003", mMap);
                }
            break;
        }
    }


    /**
     * Returns true only when every check passes; otherwise it shows the message of the first check
     * that fails. The checks run in this order: old empty, new empty, mismatch, confirm empty,
     * mismatch again. Because the mismatch test comes before the confirm-empty test, a new
     * password "abc" with an empty confirm field shows the mismatch message. The new-password and
     * mismatch tests use untrimmed text, so a new password made only of spaces passes here but is
     * sent as an empty string.
     */
    private boolean CheckData(){
        boolean flag = false;
        if (CheckUtil.isEmpty(update_pass_ymm.getText().toString().trim())) {
            showToast("原密码不能为空");
        } else if (CheckUtil.isEmpty(update_pass_xmm.getText().toString())) {
            showToast("新密码不能为空");
        } else if (!update_pass_qrxmm.getText().toString().equals(update_pass_xmm.getText().toString())) {
            showToast("新密码和确认密码不一致");
        } else if (CheckUtil.isEmpty(update_pass_qrxmm.getText().toString().trim())) {
            showToast("确认密码不能为空");
        } else if (!update_pass_xmm.getText().toString().equals(update_pass_qrxmm.getText().toString())) {
            showToast("新密码和确认密码不一致");
        }else {
            flag = true;
        }
        return flag;
    }



    @Override
    public void updatepwdSuc(CommonBean bean) {
        showToast("修改登录密码成功");
        finish();
    }
}

/*
 * Login screen: it prefills the last stored mobile number, checks that phone and password are
 * non-empty, and asks the presenter to log in. On success, getLoginSUc writes the login state,
 * credentials and mobile to SPUtil preferences, blanks the stored password and closes the screen.
 * When the launching intent carried the main-page marker in login_status, it also opens
 * MainActivity. Buttons lead to the password-reset and registration screens.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateLogin.bean.LoginABean;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.LoginAConTract;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.LoginAPresenter;
import com.torvelio.mifengwangnew.ui.templateMain.MainActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.InputUtil;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginAPresenter> implements LoginAConTract.View {
    @BindView(R.id.login_phone_edit)
    EditText login_phone_edit;
    @BindView(R.id.login_pwd_edit)
    EditText login_pwd_edit;

    /**
     * Read from the launch extras in initView. It stays null when there are no extras, and then a
     * successful login only finishes the screen.
     */
    String  login_status;

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public LoginAPresenter initPresenter() {
        return new LoginAPresenter(this);
    }

    @Override
    public void initView() {
        disableSwipeBack();
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            login_status=bundle.getString("login_status");
        }

        setTitleBar("登录");
        // The Mobile key is written by getLoginSUc and by RegisterActivity after a successful
        // registration, so a new account's number is prefilled here.
        String preferUserName = (String) SPUtil.get(this, "Mobile", "");
        Log.e("preferUserName===",preferUserName);
        if (CheckUtil.isNotEmpty(preferUserName)) {
            login_phone_edit.setText(preferUserName);
            // Moves the cursor to the end of the prefilled number.
            login_phone_edit.setSelection(login_phone_edit.getText().length());
        }
        EditText();
    }



    private void EditText() {
        login_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus jumps to the password field when the trimmed phone text is exactly 11
                // characters. At 12 or more characters the length no longer matches, so focus does
                // not move again.
                if (login_phone_edit.getText().toString().trim().length()==11){
                    login_pwd_edit.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

    }

    @OnClick({R.id.login_login_text, R.id.login_register_text,R.id.login_wjmm})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.login_wjmm:
                gotoActivity(ForgetPasswordActivity.class);
                break;
            case R.id.login_login_text:
                InputUtil.hideKeyboard(v);
                if (CheckUtil.isEmpty(login_phone_edit.getText().toString().trim())){
                    showToast("手机号码不能为空");
                }else if (CheckUtil.isEmpty(login_pwd_edit.getText().toString().trim())){
                    showToast("密码不能为空");
                }else {
                    Map<String,String> mMap = new HashMap<>();
                    mMap.put("mobile",login_phone_edit.getText().toString().trim());
                    mMap.put("password",login_pwd_edit.getText().toString().trim());
                    getPresenter().getLogin("10001",mMap);
                }
                break;
            case R.id.login_register_text:
                InputUtil.hideKeyboard(v);
                gotoActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void getLoginSUc(LoginABean loginABean) {
        SPUtil.put(this,"Login_State",true);
        SPUtil.put(this,"User_Id",loginABean.getLogin_credentials());
        SPUtil.put(this,"Mobile",loginABean.getMobile());
        // The stored password entry is overwritten with an empty string, not with the typed
        // password.
        SPUtil.put(this,"Password","");
        showToast("登录成功");
        // Putting the constant first means a null login_status simply takes the else branch.
        if ("主页面跳转".equals(login_status)){
            finish();
            gotoActivity(MainActivity.class);
        }else {
            finish();
        }
    }

}

/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits a new
 * password twice together with the code. Tapping the code label sends the phone number to the
 * presenter. When the presenter reports success through yzmSuc, getCode starts a 60-second
 * countdown that keeps the label disabled. Submitting validates the fields locally before handing
 * them to the presenter, and forgetpwdSuc closes the screen. The countdown subscription is shared
 * between getCode and onDestroy, which disposes it so ticks stop touching the view once it is
 * gone.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.ForgetPasswordAConTract;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.ForgetPasswordAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.InputUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordAPresenter> implements ForgetPasswordAConTract.View{
    @BindView(R.id.forget_pwd_phone_edit)
    EditText forget_pwd_phone_edit;
    @BindView(R.id.forget_pwd_code_edit)
    EditText forget_pwd_code_edit;
    @BindView(R.id.forget_pwd_code_text)
    TextView forget_pwd_code_text;
    @BindView(R.id.forget_pwd_pwd_edit)
    EditText forget_pwd_pwd_edit;
    @BindView(R.id.forget_pwd_qrpwd_edit)
    EditText forget_pwd_qrpwd_edit;

    //计时倒数
    private Disposable mCountDown;
    /**
     * Seconds left on the resend countdown. getCode sets it to 60 and each tick lowers it by one.
     */
    private int mTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_password;
    }

    @Override
    public ForgetPasswordAPresenter initPresenter() {
        return new ForgetPasswordAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("忘记密码");

    }

    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

    }

    @OnClick({R.id.forget_pwd_code_text, R.id.forget_pwd_commit})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.forget_pwd_code_text:
                requestDataCode();
                break;
            case R.id.forget_pwd_commit:
                InputUtil.hideKeyboard(v);
                // The presenter is called only when every local check passes. CheckData shows its
                // own toast when a check fails.
                if (CheckData()) {
                    UserForget();
                }
                break;
        }
    }

    private void UserForget() {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("mobile",forget_pwd_phone_edit.getText().toString().trim());
        mMap.put("code",forget_pwd_code_edit.getText().toString().trim());
        mMap.put("password",forget_pwd_pwd_edit.getText().toString().trim());
        mMap.put("renew_password",forget_pwd_qrpwd_edit.getText().toString().trim());
        getPresenter().forgetpwd("10005",mMap);
    }

    /**
     * Checks run in a fixed order (phone, password, matching confirmation, code) and stop at the
     * first failure, so only one toast appears. The match compares untrimmed text, so "abc" and
     * "abc " count as different.
     */
    private boolean CheckData() {
        if (CheckUtil.isEmpty(forget_pwd_phone_edit.getText().toString().trim())) {
            showToast("手机号码不能为空");
            return false;
        } else if (CheckUtil.isEmpty(forget_pwd_pwd_edit.getText().toString())) {
            showToast("密码不能为空");
            return false;
        } else if (!forget_pwd_pwd_edit.getText().toString().equals(forget_pwd_qrpwd_edit.getText().toString())) {
            showToast("两次输入的密码不一致");
            return false;
        } else if (CheckUtil.isEmpty(forget_pwd_code_edit.getText().toString().trim())) {
            showToast("验证码不能为空");
            return false;
        } else {
            return true;
        }
    }

    private void requestDataCode() {
        if (CheckUtil.isEmpty(forget_pwd_phone_edit.getText().toString())) {
            showToast("手机号码不能为空");
            return;
        }else {
            Map<String,String> mMap = new HashMap<>();
            // Besides the trimmed mobile, this request carries a type entry of "1", which the
            // registration screen's code request does not send.
            mMap.put("type","1");
            mMap.put("mobile",forget_pwd_phone_edit.getText().toString().trim());
            getPresenter().yzm("10002",mMap);

        }

    }

    @Override
    public void onDestroy() {
        // The timer may never have started (null), or it may have already finished and disposed
        // itself. Both cases are checked before disposing.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }

        super.onDestroy();
    }

    //处理验证码
    private void getCode() {
        showToast("验证码发送成功");
        // Trace: the label shows 60秒 at once. Each tick, 1000 ms apart, decrements and redraws,
        // from 59 down to 1. The tick that finds mTime at 1 re-enables the label instead of
        // decrementing, so the label stays disabled for about 60 seconds.
        mTime = 60;
        forget_pwd_code_text.setEnabled(false);
        forget_pwd_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread(), false, 100).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            forget_pwd_code_text.setEnabled(true);
                            forget_pwd_code_text.setText("获取验证码");
                            // Disposing inside the tick stops the interval. mCountDown is already
                            // assigned by then, because the first tick arrives a second after
                            // subscribe returns.
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            forget_pwd_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCountDown.dispose();
                    }
                });

    }

    @Override
    public void forgetpwdSuc() {
        showToast("找回密码成功");
        // Finishing returns to whichever screen opened this one, such as the login screen.
        finish();
    }

    @Override
    public void yzmSuc() {
        //完成验证码
        getCode();
    }
}

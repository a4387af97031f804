/*
 * Recovers the payment password: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password typed twice. A code request goes to the presenter's yzm,
 * and only its success callback yzmSuc starts a 60-second countdown that disables the code button.
 * Submitting hides the keyboard, validates with CheckData and then calls forget_pay_pwd;
 * forget_pay_pwdSuc closes the screen. mCountDown is shared between getCode and onDestroy so the
 * timer can be stopped.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RetrievePaymentPassAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RetrievePaymentPassAPresenter;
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

public class RetrievePaymentPassActivity extends BaseActivity<RetrievePaymentPassAPresenter> implements RetrievePaymentPassAConTract.View {

    @BindView(R.id.retrieve_phone)
    EditText retrieve_phone;
    @BindView(R.id.retrieve_code_text)
    TextView retrieve_code_text;
    @BindView(R.id.retrieve_yzm)
    EditText retrieve_yzm;
    @BindView(R.id.retrieve_mm)
    EditText retrieve_mm;
    @BindView(R.id.retrieve_qrmm)
    EditText retrieve_qrmm;

    /**
     * Seconds left in the countdown shown on the code button.
     */
    private int mTime;
    /**
     * Handle of the running countdown; it is disposed when the count ends, on error, or in
     * onDestroy.
     */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.act_retrieve_payment_pass;
    }

    @Override
    public RetrievePaymentPassAPresenter initPresenter() {
        return new RetrievePaymentPassAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("找回支付密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.retrieve_code_text, R.id.retrieve_wc})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.retrieve_code_text:
                requestDataCode();
                break;
            case R.id.retrieve_wc:
                InputUtil.hideKeyboard(v);
                // Submission only proceeds when every field check passes.
                if (CheckData()) {
                    UserForget();
                }
                break;
        }
    }

    private void UserForget() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("mobile", retrieve_phone.getText().toString().trim());
        mMap.put("code", retrieve_yzm.getText().toString().trim());
        mMap.put("password", retrieve_mm.getText().toString().trim());
        mMap.put("renew_password", retrieve_qrmm.getText().toString().trim());
        getPresenter().forget_pay_pwd("10006", mMap);
    }

    /**
     * Runs the checks in order: phone, password, password match, code; the first that fails shows
     * its toast and leaves the result false.
     */
    private boolean CheckData() {
        boolean CheckFlag = false;
        if (CheckUtil.isEmpty(retrieve_phone.getText().toString().trim())) {
            showToast("手机号码不能为空");
        } else if (CheckUtil.isEmpty(retrieve_mm.getText().toString())) {
            showToast("密码不能为空");
        } else if (!retrieve_mm.getText().toString().equals(retrieve_qrmm.getText().toString())) {
            showToast("两次输入的密码不一致");
        } else if (CheckUtil.isEmpty(retrieve_yzm.getText().toString().trim())) {
            showToast("验证码不能为空");
        } else {
            CheckFlag = true;
        }
        return CheckFlag;
    }

    /*验证码*/
    private void requestDataCode() {
        if (CheckUtil.isEmpty(retrieve_phone.getText().toString())) {
            showToast("手机号码不能为空");
        } else {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("mobile", retrieve_phone.getText().toString().trim());
            // The countdown does not start here; it waits for the presenter to report success
            // through yzmSuc.
            getPresenter().yzm("10002", mMap);
        }
    }

    @Override
    public void yzmSuc() {
        getCode();
    }

    private void getCode() {
        showToast("验证码发送成功");
        // Starting at 60, each one-second tick counts down; the button shows 1秒 after 59 ticks and
        // is restored on the 60th tick, about a minute later.
        mTime = 60;
        retrieve_code_text.setEnabled(false);
        retrieve_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
        // Ticks are delivered on the main thread with a buffer of 100 and errors not delayed, so
        // the views can be updated inside the consumer.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread(), false,
                100).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mTime == 1) {
                    retrieve_code_text.setEnabled(true);
                    retrieve_code_text.setText("获取验证码");
                    // Disposing stops further ticks, so the count never goes below 1.
                    mCountDown.dispose();
                } else {
                    mTime--;
                    retrieve_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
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
    public void forget_pay_pwdSuc() {
        showToast("找回支付密码成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so no tick touches the views after the activity is destroyed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}

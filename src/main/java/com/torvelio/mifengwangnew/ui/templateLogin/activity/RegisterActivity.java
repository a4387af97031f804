/*
 * Registration screen: it loads the user-agreement link on start, requests an SMS code for the
 * entered phone, and validates the form and the agreement checkbox before asking the presenter to
 * register. As on the password-reset screen, yzmSuc starts a 60-second countdown that disables the
 * code label, and onDestroy disposes that timer. registerSuc saves the trimmed phone under Mobile,
 * which the login screen reads to prefill its field, then closes the screen. The agreement link
 * arrives asynchronously through aboutSuccess into hyperlink_reg, and tapping the agreement passes
 * it to a web-view screen.
 */
package com.torvelio.mifengwangnew.ui.templateLogin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CommonWebviewActivity;
import com.torvelio.mifengwangnew.ui.tabMine.bean.PlatformABean;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.RegisterAConTract;
import com.torvelio.mifengwangnew.ui.templateLogin.mvp.RegisterAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.InputUtil;
import com.yang.base.utils.system.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterAPresenter> implements RegisterAConTract.View {
    @BindView(R.id.register_phone_edit)
    EditText register_phone_edit;
    @BindView(R.id.register_yqm_edit)
    EditText register_yqm_edit;
    @BindView(R.id.register_code_edit)
    EditText register_code_edit;
    @BindView(R.id.register_code_text)
    TextView register_code_text;
    @BindView(R.id.register_pwd_edit)
    EditText register_pwd_edit;
    @BindView(R.id.register_qrpwd_edit)
    EditText register_qrpwd_edit;
    @BindView(R.id.regsiter_agreement_cbx)
    CheckBox regsiter_agreement_cbx;

    /**
     * Null until aboutSuccess runs. Tapping the agreement before then passes a null data extra to
     * the web-view screen.
     */
    String hyperlink_reg;


    //计时倒数
    private Disposable mCountDown;
    private int mTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }

    @Override
    public RegisterAPresenter initPresenter() {
        return new RegisterAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("注册");

    }

    @Override
    public void requestData() {
        // Requests the platform info whose list carries the registration agreement link, which is
        // delivered to aboutSuccess.
        getPresenter().aboutSuccess("10049");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.register_code_text, R.id.regsiter_register_text, R.id.regsiter_yhxy, R.id.regsiter_go_login_liner})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.register_code_text:
                requestDataCode();
                break;
            case R.id.regsiter_register_text:
                InputUtil.hideKeyboard(v);
                if (CheckData()) {
                    // The checkbox is looked at only after the field checks pass, so its toast
                    // appears only when the form is otherwise valid.
                    if (regsiter_agreement_cbx.isChecked()) {
                       UserRegister();
                    } else {
                        showToast("您还没有同意用户协议");
                    }
                }
                break;
            case R.id.regsiter_yhxy:
                Bundle bundle = new Bundle();
                bundle.putString("data",hyperlink_reg);
                gotoActivity(CommonWebviewActivity.class,bundle);
                break;
            case R.id.regsiter_go_login_liner:
                finish();
                break;
        }
    }

    private void UserRegister() {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("mobile",register_phone_edit.getText().toString().trim());
        mMap.put("code",register_code_edit.getText().toString().trim());
        mMap.put("password",register_pwd_edit.getText().toString().trim());
        mMap.put("renew_password",register_qrpwd_edit.getText().toString().trim());
        // The invitation code is sent even when empty. It is the only field here with no local
        // check.
        mMap.put("invitation_code",register_yqm_edit.getText().toString().trim());
        getPresenter().register("10000",mMap);


    }

    /**
     * Runs the same checks, in the same order, as the reset screen: phone, password, matching
     * untrimmed confirmation, then code. The first one that fails shows its toast and returns
     * false.
     */
    private boolean CheckData() {
        if (CheckUtil.isEmpty(register_phone_edit.getText().toString().trim())) {
            showToast("手机号码不能为空");
            return false;
        } else if (CheckUtil.isEmpty(register_pwd_edit.getText().toString())) {
            showToast("密码不能为空");
            return false;
        } else if (!register_pwd_edit.getText().toString().equals(register_qrpwd_edit.getText().toString())) {
            showToast("两次输入的密码不一致");
            return false;
        } else if (CheckUtil.isEmpty(register_code_edit.getText().toString().trim())) {
            showToast("验证码不能为空");
            return false;
        } else {
            return true;
        }
    }

    private void requestDataCode() {
        if (CheckUtil.isEmpty(register_phone_edit.getText().toString())) {
            showToast("手机号码不能为空");
            return;
        }else {
            // Unlike the reset screen's code request, no type entry is added here, only the
            // trimmed mobile.
            Map<String,String> mMap = new HashMap<>();
            mMap.put("mobile",register_phone_edit.getText().toString().trim());
            getPresenter().yzm("10002",mMap);

        }

    }

    //处理验证码
    private void getCode() {
        showToast("验证码发送成功");
        // Starting from 60, each one-second tick decrements and redraws until the tick that finds
        // 1 restores the label. The label therefore stays disabled for about 60 seconds and last
        // shows 1秒.
        mTime = 60;
        register_code_text.setEnabled(false);
        register_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread(), false, 100).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            register_code_text.setEnabled(true);
                            register_code_text.setText("获取验证码");
                            // mCountDown is already assigned when this runs, since the first tick
                            // arrives a second after subscribe returns.
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            register_code_text.setText(String.format("%s秒", String.valueOf(mTime)));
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
    public void registerSuc() {
        showToast("注册成功");
        // Stored under the same Mobile key that LoginActivity reads to prefill its phone field.
        SPUtil.put(this,"Mobile",register_phone_edit.getText().toString().trim());
        finish();
    }

    @Override
    public void yzmSuc() {
        getCode();
    }

    @Override
    public void aboutSuccess(PlatformABean platformABean) {
        // Only the registration hyperlink is kept from the platform response.
        hyperlink_reg=platformABean.getList().getHyperlink_reg();
    }

    @Override
    protected void onDestroy() {
        // The timer may be null (never started) or already disposed (countdown finished), so both
        // are checked first.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}

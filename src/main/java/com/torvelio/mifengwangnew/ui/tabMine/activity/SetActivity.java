/*
 * Settings screen that opens the address, security and bank-card screens and handles logout.
 * Addresses open ShippingAddressActivity with type 2 and bank cards open MyBankCardActivity with
 * type 1; those screens read the value. Logout asks through a PromptDialog. On confirm it clears
 * the login flag and user id in shared preferences, clears MyApp's cached personal data and
 * wallet, finishes, posts "退出登录" on EventBus and opens LoginActivity with a login_status extra.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SetAPresenter;
import com.torvelio.mifengwangnew.ui.templateLogin.activity.LoginActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity<SetAPresenter> implements SetAConTract.View {
    @Override
    public int getLayoutId() {
        return R.layout.act_set;
    }

    @Override
    public SetAPresenter initPresenter() {
        return new SetAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置");

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.set_shdz, R.id.set_aqsz, R.id.set_yhk, R.id.set_tcdl})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.set_shdz:
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                gotoActivity(ShippingAddressActivity.class,bundle);
                break;
            case R.id.set_aqsz:
                gotoActivity(SecuritySettingActivity.class);
                break;
            case R.id.set_yhk:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",1);
                gotoActivity(MyBankCardActivity.class,bundle1);
                break;
            case R.id.set_tcdl:
                PromptDialog dialog = new PromptDialog(this, "您是否要退出当前账号?");
                // The listener captures the local dialog, so both buttons dismiss the same
                // instance.
                dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Login state is cleared before the EventBus post, so anything reacting to
                        // the logout string finds the user already logged out.
                        SPUtil.put(SetActivity.this, "Login_State", false);
                        SPUtil.remove(SetActivity.this, "User_Id");
                        MyApp.sacePersonalData(null);
                        MyApp.saceMyWallet(null);
                        // finish does not end this method, so the post and the LoginActivity start
                        // below still run.
                        finish();
                        EventBus.getDefault().post("退出登录");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("login_status", "主页面跳转");
                        gotoActivity(LoginActivity.class, bundle1);
                    }
                });
                dialog.show();
                break;
        }
    }
}

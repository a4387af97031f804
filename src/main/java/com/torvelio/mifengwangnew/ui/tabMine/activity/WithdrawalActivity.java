/*
 * Withdrawal screen. The balance and a type arrive as extras, the user picks a bank card on
 * MyBankCardActivity, enters an amount and commits. Commit checks the card, the amount and the
 * balance. Then, based on MyApp.set_paypwd, it either offers to set a payment password or opens a
 * password dialog at the bottom. When the password is fully entered, the amount, the card id and
 * the password are posted directly through OkHttpUtil with no presenter. On success it posts
 * "sj_yu_e" on EventBus and closes the screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.widget.MyStringCallback;
import com.torvelio.mifengwangnew.widget.OkHttpUtil;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.withdrawal_jgye)
    TextView withdrawal_jgye;
    @BindView(R.id.withdrawal_name)
    TextView withdrawal_name;
    @BindView(R.id.withdrawal_txje_edit)
    EditText withdrawal_txje_edit;

    /**
     * type chooses the request's type value, and prices is the balance text shown in
     * withdrawal_jgye.
     */
    String type,prices;
    String id;

    /**
     * Id of the chosen card, sent as bancard_id. It stays empty until a card result arrives.
     */
    private String cfq_id = "";
    String bankname,bank_account;

    /**
     * A new dialog is built for each password prompt, and the success callback dismisses it.
     */
    BaseDialog PasswordDialog;
    PasswordView pay_password_view;  //支付密码

    @Override
    public int getLayoutId() {
        return R.layout.act_withdrawal;
    }

    /**
     * There is no presenter; the withdrawal request is made directly in inPayPasswordDialog.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("提现");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            type = bundle.getString("type");
            prices = bundle.getString("prices");
            // The balance is shown as received. Commit later parses this text, so a withdrawal
            // only goes ahead if it is numeric.
            withdrawal_jgye.setText(prices);
        }
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.withdrawal_bank_liner,R.id.withdrawal_qbtx,R.id.withdrawal_commit})
    public void OnClick(View v){
        switch (v.getId()){
            case  R.id.withdrawal_bank_liner:  //选银行卡
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // Request code 1 pairs with the requestCode check in onActivityResult.
                gotoActivity(MyBankCardActivity.class,bundle, 1);
            break;

            case  R.id.withdrawal_qbtx:  //全部提现
                // Copies the shown balance into the amount field and puts the cursor after it.
                withdrawal_txje_edit.setText(withdrawal_jgye.getText().toString().trim());
                withdrawal_txje_edit.setSelection(withdrawal_jgye.getText().toString().trim().length());

            break;

            case  R.id.withdrawal_commit:  //立即提现
                // withdrawal_name is filled only by onActivityResult, so commit is blocked until a
                // card has been chosen.
                if (StringUtil.isEmpty(withdrawal_name.getText().toString())){
                    showToast("请选择银行卡");
                }else if (StringUtil.isEmpty(withdrawal_txje_edit.getText().toString())){
                    showToast("请输入正确的提现金额");
                }else if (!StringUtil.isNumber(withdrawal_txje_edit.getText().toString()) || !StringUtil.isNumber(withdrawal_jgye.getText().toString())){
                    showToast("请输入正确的提现金额");
                }else if (Double.parseDouble(withdrawal_txje_edit.getText().toString().trim()) >  Double.parseDouble(withdrawal_jgye.getText().toString().trim())){
                    showToast("您的金额不足");
                }else if (MyApp.set_paypwd == 0) { //设置密码
                    final PromptDialog dialog = new PromptDialog(mContext, "您还没有设置支付密码，是否现在去设置?");
                    dialog.setBtnText("取消", "确定");
                    dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // Confirm opens the setting screen without dismissing this dialog.
                            gotoActivity(SetPaymentPassActivity.class); //设置支付密码
                        }
                    });
                    dialog.show();
                } else if (MyApp.set_paypwd == 1) {
                    inPayPasswordDialog();
                }
            break;
        }
    }



    /**
     * Builds a new dialog on each call and wires its close, forgot-password and input-complete
     * handlers. It then shows the dialog at the bottom at full width.
     */
    private void inPayPasswordDialog() {
        PasswordDialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_password;
            }
        };
        ImageButton pay_password_close = PasswordDialog.findViewById(R.id.pay_password_close);
        pay_password_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordDialog.dismiss();
            }
        });

        pay_password_view = PasswordDialog.findViewById(R.id.pay_password_view);
        pay_password_view.qing();
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                gotoActivity(RetrievePaymentPassActivity.class); //找回支付密码
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // The request is sent as soon as the PasswordView reports that input is complete,
                // with no separate confirm step.
                String password = pay_password_view.getStrPassword();
                Map<String, String> mMap = new HashMap<>();
                // A type of "1" becomes request type "4", and "2" stays "2". Any other value
                // leaves type out of the map.
                if (type.equals("1")){
                    mMap.put("type", "4");
                }else if (type.equals("2")){
                    mMap.put("type", "2");
                }
                mMap.put("money", withdrawal_txje_edit.getText().toString().trim());
                // This is an empty string if no card result has arrived, although commit already
                // requires a chosen card.
                mMap.put("bancard_id", cfq_id);
                mMap.put("password", password);
                // The loading dialog covers the request from _onBefore to _onAfter.
                OkHttpUtil.post(WithdrawalActivity.this, "10013", mMap, new MyStringCallback() {
                    @Override
                    protected void _onBefore(String msg) {
                        showLoadingDialog(msg);
                    }

                    @Override
                    protected void _onAfter() {
                        dismissLoadingDialog();
                    }

                    @Override
                    protected void _onSuccess(String dataJson) {
                        showToast("提现成功");
                        // Posts the plain string "sj_yu_e" on the default EventBus before the
                        // dialog and the screen close.
                        EventBus.getDefault().post("sj_yu_e");
                        PasswordDialog.dismiss();
                        finish();
                    }

                    @Override
                    protected void _onError(String msg) {
                        // On failure the password dialog stays open, so the user can enter the
                        // password again.
                        showToast(msg);
                    }
                });
            }
        });

        PasswordDialog.setCanCancel(true);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1.0f);
        PasswordDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1. Request code 1 is the one used when opening MyBankCardActivity,
        // and result code 1 is what a card pick must return.
        if (requestCode == 1 && resultCode == 1) {
            cfq_id = data.getStringExtra("id");
            bankname = data.getStringExtra("bankname");
            bank_account = data.getStringExtra("bank_account");
            // Shows the bank name and account separated by a space. A non-empty value here is what
            // lets commit go ahead.
            withdrawal_name.setText(bankname+" "+bank_account);
        }
    }
}

/*
 * Lets the user move an entered amount from one balance into another, picking the direction from
 * the "type" extra ("1" or "2"). initView reads the type and sets the hint from the wallet data
 * held on MyApp. For type "1" it also adds a watcher that shows the expected result. Confirm
 * checks that the field is filled and reads the global pay-password flag. It either offers to set
 * a password or opens a bottom password dialog, whose completion sends money, type and password to
 * the presenter under code "10011". Success posts "yu_e" on EventBus and closes the screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GoBalanceBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.GoBalanceConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.GoBalancePresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 转账页面
 */
public class GoBalanceActivity extends BaseActivity<GoBalancePresenter> implements GoBalanceConTract.View {

    @BindView(R.id.go_balance_jg_edit)
    EditText go_balance_jg_edit;

    @BindView(R.id.go_balance_text)
    TextView go_balance_text;

    /**
     * Rebuilt on every call to inPayPasswordDialog; the close button's listener dismisses
     * whichever dialog this field holds at that moment.
     */
    BaseDialog PasswordDialog;
    PasswordView pay_password_view;

    /**
     * Set once from the extras in initView; OnClick uses it to choose a branch, and the password
     * callback copies it into the request's "type" parameter.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.act_go_balance;
    }

    @Override
    public GoBalancePresenter initPresenter() {
        return new GoBalancePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("转到现金券");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            //1积分，2现金券
            switch (type) {
                case "1":
                    // The hint ends with the give_redpacket value from the wallet bean cached on
                    // MyApp, so that bean must already be loaded when this screen opens.
                    go_balance_jg_edit.setHint("可转可用积分数" + MyApp.getMyWalletBean().getList().getGive_redpacket());
                    go_balance_text.setText("实际收益现金券：0.00元");
                    go_balance_jg_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty text, for example after the user deletes every digit, resets
                            // the result line to zero.
                            if (s.length() > 0) {
                                int num;
                                try {
                                    // Only whole numbers that fit in an int parse. Text like "1.5"
                                    // or a value past the int range throws and falls back to the
                                    // zero text.
                                    num = Integer.valueOf(s.toString());
                                } catch (NumberFormatException e) {
                                    go_balance_text.setText("实际收益现金券：0.00元");
                                    return;
                                }
                                // The product is a double printed by string concatenation, so 100
                                // shows "90.0" and 15 shows "13.5", not two fixed decimals.
                                go_balance_text.setText("实际收益现金券：" + (num * 0.9) + "元,可获得90%现金券，扣取10%手续费");
                            } else {
                                go_balance_text.setText("实际收益现金券：0.00元");
                            }
                        }
                    });
                    break;
                case "2":
                    // Type "2" adds no text watcher, so the fixed fee text set on the next line
                    // stays the same whatever the user types.
                    go_balance_jg_edit.setHint("可转现金券个数" + MyApp.getMyWalletBean().getList().getGive_redpacket());
                    go_balance_text.setText("可获得90%金果，扣取10%手续费");
                    break;
            }
        }

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.go_balance_qrzr})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.go_balance_qrzr:
                if (type.equals("1")) {
                    if (StringUtil.isEmpty(go_balance_jg_edit.getText().toString())) {
                        showToast("请输入正确的现金券个数");
                        return;
                    }

                    // A flag of 0 offers to set a payment password, and 1 asks for it. Any other
                    // value makes the tap do nothing.
                    if (MyApp.set_paypwd == 0) {
                        final PromptDialog dialog = new PromptDialog(mContext, "您还没有设置支付密码，是否现在去设置?");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                // Confirm opens the set-password screen without dismissing the
                                // prompt, unlike cancel.
                                gotoActivity(SetPaymentPassActivity.class);
                            }
                        });
                        dialog.show();

                    } else if (MyApp.set_paypwd == 1) {
                        //输入密码
                        inPayPasswordDialog();
                    }
                } else if (type.equals("2")) {
                    // The same checks as the type "1" branch; only the type sent later differs.
                    if (StringUtil.isEmpty(go_balance_jg_edit.getText().toString())) {
                        showToast("请输入正确的现金券个数");
                        return;
                    }
                    if (MyApp.set_paypwd == 0) {
                        final PromptDialog dialog = new PromptDialog(mContext, "您还没有设置支付密码，是否现在去设置?");
                        dialog.setBtnText("取消", "确定");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                gotoActivity(SetPaymentPassActivity.class);
                            }
                        });
                        dialog.show();

                    } else if (MyApp.set_paypwd == 1) {
                        //输入密码
                        inPayPasswordDialog();
                    }
                }

                break;
        }
    }


    /**
     * 输入支付密码
     */
    private void inPayPasswordDialog() {
        // The anonymous subclass only supplies the layout. The views below are looked up from it
        // after construction.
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
        // The forgot-password link on the password view opens RetrievePaymentPassActivity.
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // The amount is read from the edit field when the last digit is entered, not when
                // the dialog opened, so edits made in between are sent.
                String password = pay_password_view.getStrPassword();

                Map<String, String> mMap = new HashMap<>();
                mMap.put("money", go_balance_jg_edit.getText().toString());
                // A type other than "1" or "2" leaves the "type" key out of the request.
                if (type.equals("1")) {
                    mMap.put("type", "1");
                } else if (type.equals("2")) {
                    mMap.put("type", "2");
                }

                mMap.put("password", password);
                // The dialog is not dismissed here. After an error only a toast appears and the
                // dialog stays open, while success finishes the whole activity.
                getPresenter().to_change_into("10011", mMap);
            }
        });

        PasswordDialog.setCanCancel(true);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1.0f);
        PasswordDialog.show();
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void to_change_intoSuc(GoBalanceBean bean) {
        showToast("转入现金券成功");
        // The plain string "yu_e" reaches every subscriber registered for String events before
        // this screen finishes.
        EventBus.getDefault().post("yu_e");
        finish();
    }
}

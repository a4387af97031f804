/*
 * Lets the user pay a transaction account from their cash-coupon balance. requestData asks the
 * presenter (code 10017) for the available balance and whether a payment password exists, and the
 * callback fills the balance view and pay_pwd. The confirm button checks the account and amount
 * against that displayed balance. It then either offers to set a password or opens a bottom
 * password dialog, and completing the password input submits the payment (code 10016). Success
 * closes the screen and posts a string event, and onResume picks up a password-set flag from
 * MyApp.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.application.MyApp;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.CashCouponPaymentAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.CashCouponPaymentAPresenter;
import com.torvelio.mifengwangnew.ui.tabMine.activity.PaymentDetailsActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.RetrievePaymentPassActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SetPaymentPassActivity;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CashCouponPaymentActivity extends BaseActivity<CashCouponPaymentAPresenter> implements CashCouponPaymentAConTract.View {
    @BindView(R.id.payment_kyxjq)
    TextView payment_kyxjq;
    @BindView(R.id.payment_jyzh)
    EditText payment_jyzh;
    @BindView(R.id.payment_zfje_edit)
    EditText payment_zfje_edit;

    @Override
    public int getLayoutId() {
        return R.layout.act_cash_coupon_payment;
    }

    @Override
    public CashCouponPaymentAPresenter initPresenter() {
        return new CashCouponPaymentAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("现金券支付");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("明细");
    }

    /**
     * Sends an empty parameter map; the reply arrives in getCashCouponPaymentBeforeSuc or
     * showErrorMsg.
     */
    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        getPresenter().getCashCouponPaymentBefore("10017", mMap);//刷新现金券支付前页面
    }

    /**
     * One handler serves the title-bar detail link, the confirm button and the scan-to-pay button,
     * dispatched by view id.
     */
    @OnClick({R.id.title_bar_right_tv, R.id.payment_qd, R.id.payment_smzf})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_tv://明细
                gotoActivity(PaymentDetailsActivity.class);
                break;
            case R.id.payment_smzf://扫描付款
                // The scanner is started with type "1", ScanMode 512 and the current pay_pwd,
                // which is still 0 if the balance reply has not arrived yet.
                Intent intent = new Intent(this, CommonScanActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("pay_pwd", pay_pwd);
                intent.putExtra("ScanMode",512);
                startActivity(intent);
                break;
            case R.id.payment_qd://确定
                // The checks run in order (account, amount format, then balance), and each failing
                // check shows a toast and leaves the switch.
                if (StringUtil.isEmpty(payment_jyzh.getText().toString())){
                    showToast("交易账户不能为空");
                    break;
                }
                // The available balance is read back from the text view filled by
                // getCashCouponPaymentBeforeSuc, so it must parse as a number too.
                if (StringUtil.isEmpty(payment_zfje_edit.getText().toString()) || !StringUtil.isNumber(payment_zfje_edit.getText().toString()) || !StringUtil.isNumber(payment_kyxjq.getText().toString())){
                    showToast("请输入正确的金额");
                    break;
                }
                // Equal amounts pass. For example, a balance of 50 with an amount of 60 gives 50 <
                // 60 and the toast, while 60 with 60 goes on.
                if (Double.parseDouble(payment_kyxjq.getText().toString().trim())<Double.parseDouble(payment_zfje_edit.getText().toString().trim())){
                    showToast("您的现金券不足");
                    break;
                }
                // A pay_pwd of 0 offers to open SetPaymentPassActivity, 1 opens the password
                // dialog, and any other value does nothing.
                if (pay_pwd==0) {
                    PromptDialog dialog = new PromptDialog(mContext, "您还没有设置支付密码，是否现在去设置?");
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
                    break;
                }else if (pay_pwd==1){
                    payDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilt on every payDialog call; the listeners below dismiss whichever instance this field
     * last holds.
     */
    private BaseDialog PasswordDialog;
    private void payDialog() {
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

        final PasswordView pay_password_view = PasswordDialog.findViewById(R.id.pay_password_view);
        pay_password_view.qing();
        // The forgot-password callback opens RetrievePaymentPassActivity and leaves the dialog
        // open.
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View v) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv,TextView[] tvList) {
                // Once input is complete, the password is sent with the account and amount exactly
                // as typed, and the dialog closes without waiting for the reply.
                String password = pay_password_view.getStrPassword();
                Map<String, String> mMap = new HashMap<>();
                mMap.put("mobile", payment_jyzh.getText().toString());
                mMap.put("money", payment_zfje_edit.getText().toString());
                mMap.put("password", password);
                getPresenter().getCashCouponPayment("10016", mMap);//现金券支付提交
                PasswordDialog.dismiss();
            }
        });
        PasswordDialog.setCanceledOnTouchOutside(true);
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1);
        PasswordDialog.show();
    }

    /**
     * Payment-password state from the server: 0 means none is set and 1 means one is set. onResume
     * can also force it to 1.
     */
    int pay_pwd;
    @Override
    public void getCashCouponPaymentBeforeSuc(CashCouponPaymentABean cashCouponPaymentABean) {
        // The balance text shown here is what the confirm checks later parse.
        payment_kyxjq.setText(cashCouponPaymentABean.getList().getPrices());//可用现金券
        pay_pwd = cashCouponPaymentABean.getList().getPay_pwd();
    }

    @Override
    public void getCashCouponPaymentSuc(CashCouponPaymentABean cashCouponPaymentABean) {
        showToast("支付成功");
        finish();
        // The string "cash_coupon_payment" is posted after finish(), so any other subscriber
        // registered for String events receives it.
        EventBus.getDefault().post("cash_coupon_payment");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A MyApp flag of 1 is consumed once: it is reset to 0 and pay_pwd becomes 1, so the next
        // confirm opens the password dialog without refetching.
        if (MyApp.set_paypwd==1){
            MyApp.set_paypwd=0;
            pay_pwd=1;
        }
    }
}

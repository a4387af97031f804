/*
 * Collects a payment amount for a scanned recipient and pays it once the user enters a payment
 * password. initView fills in the recipient's avatar and name from the launching extras. The
 * commit click then branches on pay_pwd: it either prompts the user to set a payment password or
 * opens a bottom password dialog. The finished password, the credentials and the amount go to the
 * presenter. Its success callback closes this screen together with the scan and cash-coupon
 * screens and posts an event, while failures appear as a toast. onResume can switch pay_pwd to 1
 * through the shared MyApp.set_paypwd flag.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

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
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabHomepage.activity.CashCouponPaymentActivity;
import com.torvelio.mifengwangnew.ui.tabHomepage.bean.CashCouponPaymentABean;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.CashCouponPaymentAConTract;
import com.torvelio.mifengwangnew.ui.tabHomepage.mvp.CashCouponPaymentAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.torvelio.mifengwangnew.widget.passwordDialog.OnPasswordInputFinish;
import com.torvelio.mifengwangnew.widget.passwordDialog.PasswordView;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码支付
 */
public class SweepCodePayActivity extends BaseActivity<CashCouponPaymentAPresenter> implements CashCouponPaymentAConTract.View {

    @BindView(R.id.sweep_code_pay_head)
    RoundImageView sweep_code_pay_head;

    @BindView(R.id.sweep_code_pay_name)
    TextView sweep_code_pay_name;

    @BindView(R.id.sweep_code_pay_edit)
    EditText sweep_code_pay_edit;

    /**
     * Filled only from the launching extras in initView, so all four stay at their defaults (null
     * or 0) when the activity is started without extras.
     */
    String credentials; //用户的凭证
    String nickname; //用户的昵称
    String avatar;  //用户的头像
    /**
     * A value of 1 opens the password dialog on commit and 0 shows the set-password prompt; any
     * other value makes commit do nothing after the amount check.
     */
    int pay_pwd; //是否设置过支付密码

    /**
     * 支付的Dialog
     */
    private BaseDialog PasswordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_sweep_code_pay;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset to 0 here so it is consumed once, and it moves this screen to the
        // password-dialog path without relaunching; e.g. returning with the flag at 1 makes the
        // next commit call payDialog instead of showing the prompt.
        if (MyApp.set_paypwd == 1) {
            MyApp.set_paypwd = 0;
            pay_pwd = 1;
        }
    }

    @Override
    public CashCouponPaymentAPresenter initPresenter() {
        return new CashCouponPaymentAPresenter(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("支付");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            credentials = bundle.getString("credentials");
            nickname = bundle.getString("nickname");
            avatar = bundle.getString("avatar");
            // Bundle.getInt returns 0 when the key is missing, which selects the set-password
            // prompt on commit.
            pay_pwd = bundle.getInt("pay_pwd"); //是否设置了支付密码 1.是 0.否
            GlideUtils.loadImg(this, avatar, sweep_code_pay_head);
            sweep_code_pay_name.setText(nickname);
        }


    }

    @OnClick({R.id.sweep_code_pay_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_code_pay_commit:
                // Only emptiness is checked here; the amount is read again and trimmed when the
                // password is finished, with no number parsing on this side.
                if (StringUtil.isEmpty(sweep_code_pay_edit.getText().toString())) {
                    showToast("请输入正确的金额");
                    return;
                }

                if (pay_pwd == 0) {
                    //设置支付密码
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
                } else if (pay_pwd == 1) {
                    //初始化弹框
                    payDialog();
                }
                break;
        }
    }


    private void payDialog() {
        // A new dialog with its own listeners is built on each commit tap rather than being
        // reused.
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

        // The forgot-password link opens RetrievePaymentPassActivity and leaves this dialog as it
        // is.
        pay_password_view.OnWangjilListener(new PasswordView.OnWangjilListener() {
            @Override
            public void onCancel(View view) {
                gotoActivity(RetrievePaymentPassActivity.class);
            }
        });
        pay_password_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(TextView titleTv, TextView[] tvList) {
                // Runs once the password view reports full input; the amount is read at this
                // moment, so edits made while the dialog was open are included.
                String password = pay_password_view.getStrPassword();
                Map<String, String> mMap = new HashMap<>();
                mMap.put("credentials", credentials);
                mMap.put("money", sweep_code_pay_edit.getText().toString().trim());
                mMap.put("password", password);
                getPresenter().getCashCouponPayment("10047", mMap);
                // Dismissed as soon as the request is issued, before any result arrives, so after
                // a failed payment the user must tap commit again to retry.
                PasswordDialog.dismiss();
            }
        });

        PasswordDialog.setCanceledOnTouchOutside(true);
        // Bottom gravity with a width percent of 1.0 shows the dialog as a full-width panel at the
        // screen's foot.
        PasswordDialog.setGravity(Gravity.BOTTOM);
        PasswordDialog.setWidthPercent(1.0f);
        PasswordDialog.show();

    }

    @Override
    public void getCashCouponPaymentBeforeSuc(CashCouponPaymentABean cashCouponPaymentABean) {

    }

    @Override
    public void getCashCouponPaymentSuc(CashCouponPaymentABean integralPaymentBean) {
        showToast("支付成功");
        finish();
        // The scanner and cash-coupon screens are closed as well, so back navigation does not lead
        // to them after payment; the string event lets EventBus subscribers react to the completed
        // payment.
        ActivityLifecycleManage.getInstance().finishActivity(CommonScanActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(CashCouponPaymentActivity.class);
        EventBus.getDefault().post("cash_coupon_payment");
    }

    @Override
    public void showErrorMsg(String msg) {
        // Both the payment request and its failures end here as a plain toast; the dialog is
        // already closed.
        showToast(msg);
    }
}

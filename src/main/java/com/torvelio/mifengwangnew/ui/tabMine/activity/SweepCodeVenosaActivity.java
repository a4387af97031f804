/*
 * Lets the user enter a quantity for a scanned merchant, previews the points it would earn and
 * submits the claim. initView shows the merchant's logo and name from the launching extras. It
 * also installs a text watcher that multiplies the typed whole number by the conver rate. The
 * commit click sends the credentials and the raw quantity to the presenter. On success the screen
 * opens GetSuccessActivity and closes itself and the scanner; errors are shown as a toast.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMerchant.activity.GetSuccessActivity;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetCouponAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetCouponAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码领券
 */
public class SweepCodeVenosaActivity extends BaseActivity<GetCouponAPresenter> implements GetCouponAConTract.View {

    @BindView(R.id.sweep_code_venosa_head)
    RoundImageView sweep_code_venosa_head;

    @BindView(R.id.sweep_code_venosa_name)
    TextView sweep_code_venosa_name;

    @BindView(R.id.sweep_code_venosa_edit)
    EditText sweep_code_venosa_edit;

    @BindView(R.id.sweep_code_venosa_integral)
    TextView sweep_code_venosa_integral;

    String credentials; //用户的凭证
    String title; //商家的名字
    String logo;  //商家的头像
    /**
     * Kept as text and parsed again on every edit; a null or non-numeric value makes the preview
     * show 0.
     */
    String conver; //商家领取优惠券时候额换算比例

    @Override
    public int getLayoutId() {
        return R.layout.act_sweep_code_venosa;
    }

    @Override
    public GetCouponAPresenter initPresenter() {
        return new GetCouponAPresenter(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("领券");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            credentials = bundle.getString("credentials");
            title = bundle.getString("title");
            logo = bundle.getString("logo");
            conver = bundle.getString("conver");
            GlideUtils.loadImg(this, logo, sweep_code_venosa_head);
            sweep_code_venosa_name.setText(title);
        }

        //计算积分
        sweep_code_venosa_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets the preview to 0 instead of leaving the last computed
                // value.
                if (StringUtil.isEmpty(editable.toString())) {
                    sweep_code_venosa_integral.setText("可得待赠积分0");

                } else {
                    try {
                        // Integer.valueOf accepts only whole numbers within int range, so "2.5" or
                        // a very long entry goes to the catch and shows 0.
                        int numberInt = Integer.valueOf(editable.toString()); //用户输入的数量
                        double coversfDouble = Double.parseDouble(conver);

                        // Example: entry 3 with conver "1.5" gives 3 * 1.5 = 4.5, shown as
                        // 可得待赠积分4.5; whole results still print a decimal, so 2 with "2" shows 4.0.
                        double totalDouble = numberInt * coversfDouble;
                        sweep_code_venosa_integral.setText("可得待赠积分" + totalDouble);
                    } catch (NumberFormatException | NullPointerException e) {
                        sweep_code_venosa_integral.setText("可得待赠积分0");
                    }
                }
            }
        });

    }

    @OnClick({R.id.sweep_code_venosa_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_code_venosa_commit: //提交事件
                // Only emptiness is checked; the text is sent untrimmed even when the preview fell
                // back to 0.
                if (StringUtil.isEmpty(sweep_code_venosa_edit.getText().toString())) {
                    showToast("请输入正确的购物券数量");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("credentials", credentials);  //凭证
                params.put("golden_bean_number", sweep_code_venosa_edit.getText().toString()); //金豆数量
                getPresenter().qrode_give_redpacket("20011", params);
                break;
        }
    }

    @Override
    public void report_orderSuc(ReportOrderBean bean) {

    }

    @Override
    public void qrode_give_redpacketSuc() {
        // The success screen is started before this one finishes, and the scanner is closed too,
        // so back navigation skips both.
        gotoActivity(GetSuccessActivity.class);
        finish();
        ActivityLifecycleManage.getInstance().finishActivity(CommonScanActivity.class);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

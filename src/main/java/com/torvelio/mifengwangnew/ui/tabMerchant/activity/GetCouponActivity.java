/*
 * Lets the user claim shopping coupons from one merchant and previews the points the claim earns
 * by multiplying the typed amount by a conversion ratio. requestData asks the presenter for the
 * ratio, which report_orderSuc then stores. The claim button sends the amount, the note and the
 * merchant id from the intent. On success the same extras go on to GetSuccessActivity, and both
 * this screen and MerchantDetailsActivity are closed.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMerchant.bean.ReportOrderBean;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetCouponAConTract;
import com.torvelio.mifengwangnew.ui.tabMerchant.mvp.GetCouponAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for claiming shopping coupons from the merchant whose details screen opened it
 * (merchant_id), with a live preview of the points they earn.
 */
public class GetCouponActivity extends BaseActivity<GetCouponAPresenter> implements GetCouponAConTract.View {

    @BindView(R.id.et_get_coupon_coupon)
    EditText etGetCouponCoupon;
    @BindView(R.id.et_get_coupon_remark)
    EditText etGetCouponRemark;
    @BindView(R.id.tv_get_coupon_get_integral)
    TextView tvGetCouponGetIntegral;
    /**
     * Points per coupon. It stays 0 until report_orderSuc runs, so anything typed earlier previews
     * as 0.0. It is assigned from an int, so it never has a fractional part.
     */
    private double ratio;

    @Override
    public int getLayoutId() {
        return R.layout.act_get_coupon;
    }

    @Override
    public GetCouponAPresenter initPresenter() {
        return new GetCouponAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("领券");
        etGetCouponCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Runs after every edit, so the label always matches the current text.
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows 0. Text that Integer.valueOf rejects, such as digits past the
                // int range, also shows 0. Otherwise the int-times-double product prints as a
                // double, so 5 coupons at ratio 2 show 10.0.
                if (StringUtil.isEmpty(s.toString())) {
                    tvGetCouponGetIntegral.setText("可得待赠积分0");
                } else {
                    try {
                        tvGetCouponGetIntegral.setText("可得待赠积分" + (Integer.valueOf(s.toString()) * ratio));
                    } catch (NumberFormatException e) {
                        tvGetCouponGetIntegral.setText("可得待赠积分0");
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The ratio request carries no parameters.
        Map<String, String> params = new HashMap<>();
        getPresenter().report_order("30033", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.get_coupon_ljsq})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.get_coupon_ljsq:
                // Only the amount is checked before sending. A blank remark is still sent as an
                // empty note.
                String coupone_num = etGetCouponCoupon.getText().toString().trim();
                if (StringUtil.isEmpty(coupone_num)) {
                    showToast("请输入购物券数量");
                    return;
                }
                String remark = etGetCouponRemark.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                // The merchant id is the one MerchantDetailsActivity hands over in the intent.
                params.put("merchant_id", getIntent().getStringExtra("merchant_id"));
                params.put("golden_bean_number", coupone_num);
                params.put("note", remark);
                getPresenter().qrode_give_redpacket("20011", params);
                break;
        }
    }

    @Override
    public void report_orderSuc(ReportOrderBean bean) {
        // getConver must hold an integer string, or Integer.valueOf throws NumberFormatException
        // here.
        ratio =Integer.valueOf(bean.getConver()).intValue();
    }

    @Override
    public void qrode_give_redpacketSuc() {
        // The merchant id goes on, so a review from the success page goes to the same shop.
        gotoActivity(GetSuccessActivity.class, getIntent().getExtras());
        // Finishing this screen and MerchantDetailsActivity means pressing back on the success
        // page skips both of them.
        finish();
        ActivityLifecycleManage.getInstance().finishActivity(MerchantDetailsActivity.class);
    }
}

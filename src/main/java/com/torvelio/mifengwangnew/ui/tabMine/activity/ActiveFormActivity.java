/*
 * Lets a merchant file an active order report: the user enters an account and a voucher quantity,
 * sees the estimated expense and the points it earns, and submits. Two exchange rates and the
 * merchant id arrive as extras; a text watcher recomputes both figures from the rates on every
 * edit of the quantity, and submission sends report type "1" through the presenter. paySuc closes
 * the screen and posts "active_form" on EventBus. Other buttons open the scanner with both rates,
 * or ActiveFormCommonActivity with just the merchant id.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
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
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 主动报单
 * */
public class ActiveFormActivity extends BaseActivity<ActiveFormPresenter> implements ActiveFormConTract.View {

    @BindView(R.id.active_form_jyzh)
    EditText active_form_jyzh;
    @BindView(R.id.active_form_jdsl)
    EditText active_form_jdsl;
    @BindView(R.id.active_form_yjzc)
    TextView active_form_yjzc;//预计支出
    @BindView(R.id.active_form_integral)
    TextView active_form_integral;//可获得积分

    /**
     * Rates are kept as strings and parsed anew on each edit of the quantity.
     */
    String proportion;
    String tran;
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.act_active_form;
    }

    @Override
    public ActiveFormPresenter initPresenter() {
        return new ActiveFormPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("主动报单");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //币内兑换比例
            proportion = bundle.getString("proportion");
            //币币兑换比例
            tran = bundle.getString("tran");
            id = bundle.getString("id");
        }

        active_form_jdsl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty quantity shows zero for both figures without any parsing.
                if (StringUtil.isEmpty(active_form_jdsl.getText().toString())) {
                    active_form_yjzc.setText("0");
                    active_form_integral.setText("可得待赠积分0");
                } else {
                    try {
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        // Estimated expense is quantity divided by tran, formatted to two
                        // decimals; for example quantity 100 with tran "4" shows "25.00".
                        active_form_yjzc.setText(df.format(Double.parseDouble(active_form_jdsl.getText()
                                .toString()) / Double.parseDouble(tran)));

                        // Points are quantity times proportion, printed unformatted; for example
                        // 100 with proportion "0.5" shows "50.0".
                        active_form_integral.setText("可得待赠积分"+
                                Double.parseDouble(s.toString()) * Double.parseDouble(proportion));
                    } catch (NumberFormatException e) {
                        active_form_yjzc.setText("0");
                        active_form_integral.setText("可得待赠积分0");
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.active_form_smbd, R.id.active_form_commit, R.id.active_form_ptbd})
    public void OnClick(View v) {
        switch (v.getId()) {
            //扫一扫
            case R.id.active_form_smbd:
                Intent intent = new Intent(this, CommonScanActivity.class);
                // The scanner receives type "2", both rates and a fixed scan mode of 512.
                intent.putExtra("type", "2");
                intent.putExtra("tran", tran);
                intent.putExtra("proportion", proportion);
                intent.putExtra("ScanMode", 512);
                startActivity(intent);
                break;
            //提交
            case R.id.active_form_commit:
                // Both fields are only checked for emptiness after trimming; the account is sent
                // under the "mobile" key and the quantity as typed.
                if (StringUtil.isEmpty(active_form_jyzh.getText().toString().trim())) {
                    showToast("请输入正确的账户");
                    return;
                }

                if (StringUtil.isEmpty(active_form_jdsl.getText().toString().trim())) {
                    showToast("请输入正确的购物券数量");
                    return;
                }
                Map<String, String> mMap = new HashMap<>();
                mMap.put("merchant_id", id);
                mMap.put("mobile", active_form_jyzh.getText().toString().trim());
                mMap.put("total_prices", active_form_jdsl.getText().toString().trim());
                // Report type 1 marks this as an active report; the common screen sends 2.
                mMap.put("report_type","1");
                getPresenter().pay("20012", mMap);
                break;
            //普通报单
            case R.id.active_form_ptbd:
                // Only the merchant id is forwarded, since the common report screen hides the
                // rate-based figures.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                gotoActivity(ActiveFormCommonActivity.class, bundle);

                break;

        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void paySuc() {
        showToast("报单成功");
        finish();
        // The "active_form" event is posted after finish() is called, so other EventBus
        // subscribers can react to the new report.
        EventBus.getDefault().post("active_form");
    }
}

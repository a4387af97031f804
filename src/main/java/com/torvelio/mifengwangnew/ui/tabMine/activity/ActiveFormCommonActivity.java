/*
 * Files a common order report using the same layout and presenter as ActiveFormActivity, with the
 * points, expense and common-report views hidden so only the account, quantity, scan and submit
 * controls remain. The merchant id arrives as an extra and is sent with report type "2". On
 * success the screen closes itself and ActiveFormActivity, then posts "active_form" on EventBus.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 普通报单界面
 * */
public class ActiveFormCommonActivity extends BaseActivity<ActiveFormPresenter> implements ActiveFormConTract.View {
    @BindView(R.id.active_form_jyzh)
    EditText active_form_jyzh;
    @BindView(R.id.active_form_jdsl)
    EditText active_form_jdsl;
    @BindView(R.id.active_form_integral)
    TextView active_form_integral;//可获得积分
    @BindView(R.id.active_form_yjzc_liner)
    LinearLayout active_form_yjzc_liner;//预计支出
    @BindView(R.id.active_form_ptbd)
    TextView active_form_ptbd;//普通报单

    /**
     * Merchant id from the caller; it stays null when no extras were passed and is then put into
     * the request map as null.
     */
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
            id = bundle.getString("id");
        }

        //隐藏积分
        active_form_integral.setVisibility(View.GONE);
        //预计支出
        active_form_yjzc_liner.setVisibility(View.GONE);
        //普通报单
        active_form_ptbd.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.active_form_smbd, R.id.active_form_commit})
    public void OnClick(View v) {
        switch (v.getId()) {
            //扫一扫
            case R.id.active_form_smbd:
                Intent intent = new Intent(this, CommonScanActivity.class);
                // Scanning from here sends type "4" and no rates, unlike the active report screen.
                intent.putExtra("type", "4");
                intent.putExtra("ScanMode", 512);
                startActivity(intent);
                break;
            //提交
            case R.id.active_form_commit:
                // Validation matches the active screen: each field is only checked for emptiness
                // after trimming.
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
                mMap.put("report_type", "2");//报单类型 1=主动报单，2=普通报单
                getPresenter().pay("20012", mMap);
                break;
        }
    }

    @Override
    public void paySuc() {
        showToast("报单成功");
        finish();
        // ActiveFormActivity is closed as well, so after success the user leaves both report
        // screens.
        ActivityLifecycleManage.getInstance().finishActivity(ActiveFormActivity.class);
        EventBus.getDefault().post("active_form");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

/*
 * Variant of the reporting screen that shares act_sweep_code_declaration with
 * SweepCodeDeclarationActivity but hides the preview views and reads no rates. initView fills the
 * header from the intent extras. The commit button sends the trimmed amount with report type "2"
 * as request "20012" through ActiveFormPresenter, which answers via paySuc or showErrorMsg. On
 * success, three earlier screens are closed, this one finishes, and an "active_form" event is
 * posted.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.CommonScanActivity;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码报单
 */

public class SweepCodeDeclarationCommonActivity extends BaseActivity<ActiveFormPresenter> implements ActiveFormConTract.View {
    @BindView(R.id.sweep_code_declaration_head)
    RoundImageView sweep_code_declaration_head;
    @BindView(R.id.sweep_code_declaration_name)
    TextView sweep_code_declaration_name;
    @BindView(R.id.sweep_code_declaration_edit)
    EditText sweep_code_declaration_edit;
    /**
     * Bound only so initView can hide it; this screen computes no preview.
     */
    @BindView(R.id.sweep_code_declaration_integral)
    TextView sweep_code_declaration_integral;
    @BindView(R.id.sweep_code_declaration_yjzc_liner)
    LinearLayout sweep_code_declaration_yjzc_liner;
    /**
     * Filled from the intent extras when present; credentials is sent unchanged with each
     * submission.
     */
    String avatar, nickname, credentials;

    @Override
    public int getLayoutId() {
        return R.layout.act_sweep_code_declaration;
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
            credentials = bundle.getString("credentials");
            nickname = bundle.getString("nickname");
            avatar = bundle.getString("avatar");
            GlideUtils.loadImg(this, avatar, sweep_code_declaration_head);
            sweep_code_declaration_name.setText(nickname);
        }
        // Both preview views are hidden because this screen has no tran or proportion to compute
        // them with.
        sweep_code_declaration_integral.setVisibility(View.GONE);
        sweep_code_declaration_yjzc_liner.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.sweep_code_declaration_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_code_declaration_commit:
                if (StringUtil.isEmpty(sweep_code_declaration_edit.getText().toString())) {
                    showToast("请输入正确的购物券数量");
                } else {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("credentials", credentials);
                    mMap.put("total_prices", sweep_code_declaration_edit.getText().toString().trim());
                    // Type "2" marks submissions from this screen; the other variant sends "1"
                    // with the same request code and keys.
                    mMap.put("report_type", "2");
                    getPresenter().pay("20012", mMap);
                }
                break;
        }
    }

    /**
     * On success, ActiveFormCommonActivity is closed as well as ActiveFormActivity and the scan
     * screen, all before this screen finishes and the event is posted.
     */
    @Override
    public void paySuc() {
        showToast("报单成功");
        ActivityLifecycleManage.getInstance().finishActivity(CommonScanActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(ActiveFormActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(ActiveFormCommonActivity.class);
        finish();
        EventBus.getDefault().post("active_form");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

/*
 * Screen where the user enters an amount and submits it as a report through ActiveFormPresenter
 * after a scan. initView reads credentials, nickname, avatar and two rate strings from the intent
 * extras, then recalculates two preview labels on every edit of the amount field. Tapping commit
 * sends the trimmed amount with report type "1" as request "20012", and the presenter answers
 * through paySuc or showErrorMsg. On success, the scan screen and ActiveFormActivity close along
 * with this one, and an "active_form" event is posted.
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
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ActiveFormPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.RoundImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码报单
 */

public class SweepCodeDeclarationActivity extends BaseActivity<ActiveFormPresenter> implements ActiveFormConTract.View {
    @BindView(R.id.sweep_code_declaration_head)
    RoundImageView sweep_code_declaration_head;
    @BindView(R.id.sweep_code_declaration_name)
    TextView sweep_code_declaration_name;
    @BindView(R.id.sweep_code_declaration_edit)
    EditText sweep_code_declaration_edit;
    @BindView(R.id.sweep_code_declaration_yjzc)
    TextView sweep_code_declaration_yjzc;
    @BindView(R.id.sweep_code_declaration_integral)
    TextView sweep_code_declaration_integral;
    /**
     * All five come from the intent extras and stay null when there are none. tran divides and
     * proportion multiplies the entered amount for the previews, and credentials is sent with each
     * submission.
     */
    String avatar, nickname, credentials, tran, proportion;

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
        // Extras are optional; without a bundle, the header image and name are left as the layout
        // defines them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            credentials = bundle.getString("credentials");
            nickname = bundle.getString("nickname");
            avatar = bundle.getString("avatar");
            tran = bundle.getString("tran");
            proportion = bundle.getString("proportion");
            GlideUtils.loadImg(this, avatar, sweep_code_declaration_head);
            sweep_code_declaration_name.setText(nickname);
        }
        sweep_code_declaration_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(sweep_code_declaration_edit.getText().toString())) {
                    sweep_code_declaration_yjzc.setText("0");
                    sweep_code_declaration_integral.setText("可得待赠积分0");
                } else {
                    try {
                        // yjzc shows the amount divided by tran, rounded to two decimals: 100
                        // entered with tran "3" gives 33.33.
                        DecimalFormat df = new DecimalFormat("0.00");
                        sweep_code_declaration_yjzc.setText(df.format(Double.parseDouble(sweep_code_declaration_edit.getText().toString()) / Double.parseDouble(tran)));
                        // The input is read as a number, multiplied by proportion and printed as
                        // a double. For example, 100 × 0.5 gives "可得待赠积分50.0".
                        sweep_code_declaration_integral.setText("可得待赠积分" + (Double.parseDouble(editable.toString()) * Double.parseDouble(proportion)));
                    } catch (NumberFormatException e) {
                        // Text that does not parse as a number, such as "." or "abc", falls back
                        // to the same zero labels as an empty field.
                        sweep_code_declaration_yjzc.setText("0");
                        sweep_code_declaration_integral.setText("可得待赠积分0");
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.sweep_code_declaration_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_code_declaration_commit:
                // Only emptiness is checked before building the request. The amount is sent as the
                // trimmed text, not as the number the previews parse.
                if (StringUtil.isEmpty(sweep_code_declaration_edit.getText().toString())) {
                    showToast("请输入正确的购物券数量");
                } else {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("credentials", credentials);
                    mMap.put("total_prices", sweep_code_declaration_edit.getText().toString().trim());
                    // report_type "1" separates this screen's submissions from
                    // SweepCodeDeclarationCommonActivity, which sends "2" with the same request
                    // code and keys.
                    mMap.put("report_type", "1");
                    getPresenter().pay("20012", mMap);
                }
                break;
        }
    }

    /**
     * Called by the presenter once request 20012 succeeds. It closes the scan screen and
     * ActiveFormActivity through ActivityLifecycleManage before finishing itself, then posts the
     * "active_form" string on the default EventBus for any subscriber waiting on it.
     */
    @Override
    public void paySuc() {
        showToast("报单成功");
        ActivityLifecycleManage.getInstance().finishActivity(CommonScanActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(ActiveFormActivity.class);
        finish();
        EventBus.getDefault().post("active_form");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

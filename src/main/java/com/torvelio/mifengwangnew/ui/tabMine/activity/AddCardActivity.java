/*
 * Collects a bank card number, account holder name, bank and branch, checks that none is empty,
 * and submits them through the presenter. The submit button calls CheckData, which either shows a
 * toast for the first empty field or builds the request map and sends it. add_bankcardSuc then
 * reports RESULT_OK to the caller and closes the screen.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AddCardAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AddCardAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @aboutContent : 添加银行卡
 */
public class AddCardActivity extends BaseActivity<AddCardAPresenter> implements AddCardAConTract.View {
    @BindView(R.id.addcard_yhkh_edit)
    EditText addcard_yhkh_edit;
    @BindView(R.id.addcard_khm_edit)
    EditText addcard_khm_edit;
    @BindView(R.id.addcard_khyh_edit)
    EditText addcard_khyh_edit;
    @BindView(R.id.addcard_khzh_edit)
    EditText addcard_khzh_edit;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_card;
    }

    @Override
    public AddCardAPresenter initPresenter() {
        return new AddCardAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加银行卡");

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.addcard_qrtj})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.addcard_qrtj:
                // Validation and sending share one method, so an incomplete form never reaches the
                // presenter.
                CheckData();
                break;
            default:
                break;
        }
    }

    // 验证
    private void CheckData() {
        // The card number and holder name are checked and sent untrimmed. The bank and branch are
        // trimmed first, so only those two lose surrounding spaces.
        String yhkh = addcard_yhkh_edit.getText().toString();
        // The nested checks stop at the first empty field in screen order, so each tap shows at
        // most one toast.
        if (CheckUtil.isEmpty(yhkh)) {
            showToast("银行卡号不能为空");
        } else {
            String khm = addcard_khm_edit.getText().toString();
            if (CheckUtil.isEmpty(khm)) {
                showToast("开户名不能为空");
            } else {
                String khyh = addcard_khyh_edit.getText().toString().trim();
                if (CheckUtil.isEmpty(khyh)) {
                    showToast("开户银行不能为空");
                } else {
                    String khzh = addcard_khzh_edit.getText().toString().trim();
                    if (CheckUtil.isEmpty(khzh)) {
                        showToast("开户支行不能为空");
                    } else {
                        //    bankname	开户银行
                        //    branchname	开户支行
                        //    uname	开户名
                        //    bank_account	银行卡号
                        Map<String, String> params = new HashMap<>();
                        params.put("bankname", khyh);
                        params.put("branchname", khzh);
                        params.put("uname", khm);
                        params.put("bank_account", yhkh);
                        // The map keys are the request parameter names, and the first argument is
                        // passed through unchanged.
                        getPresenter().add_bankcard("10029", params);
                    }
                }
            }
        }
    }

    @Override
    public void add_bankcardSuc() {
        // No data is returned. The caller learns only that a card was added.
        setResult(RESULT_OK);
        finish();
    }
}

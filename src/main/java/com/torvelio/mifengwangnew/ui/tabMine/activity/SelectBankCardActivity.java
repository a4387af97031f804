/*
 * Shows the user's bank cards in a list, marks the card whose id came in as the "sId" extra, and
 * returns the tapped card to the caller. initView reads the extras and wires the adapter and row
 * clicks. requestData asks the presenter for the list, and the answer comes back through
 * bankcard_listSuc or showErrorMsg. The add button opens AddCardActivity with request code
 * ADD_BANKCARD, and a RESULT_OK return runs requestData again so the new card shows up.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SelectBankCardConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.SelectBankCardPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class SelectBankCardActivity extends BaseActivity<SelectBankCardPresenter> implements SelectBankCardConTract.View {
    @BindView(R.id.select_bank_card_list)
    ListView select_bank_card_list; // 列表
    @BindView(R.id.select_bank_card_zt)
    LinearLayout select_bank_card_zt; // 暂无卡

    /**
     * Holds the rows on screen; only bankcard_listSuc fills it, and the click handler reads rows
     * back from it by position.
     */
    private BaseCommonAdapter<MyBankCardABean.ListBean> commonAdapter;
    String id;
    /**
     * Request code that onActivityResult matches to spot a return from AddCardActivity.
     */
    private int ADD_BANKCARD = 1; // 银行卡添加Request
    /**
     * Compared with each row's id in convert to place the check mark; it starts from the "sId"
     * extra and is updated when a row is tapped.
     */
    private String mSelectId; // 选中的银行卡id

    @Override
    public int getLayoutId() {
        return R.layout.act_select_bank_card;
    }

    @Override
    public SelectBankCardPresenter initPresenter() {
        return new SelectBankCardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择银行卡");
        Bundle bundle = getIntent().getExtras();
        // Without extras both values stay null, and convert then hides the check mark on every
        // row.
        if (bundle != null) {
            id = bundle.getString("id");
            mSelectId = bundle.getString("sId");
        }
        commonAdapter = new BaseCommonAdapter<MyBankCardABean.ListBean>(this, R.layout.act_select_bank_card_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MyBankCardABean.ListBean item, int position) {
                mHolder.setText(R.id.select_bank_card_item_name, item.getBankname());
                // Only the account value from the bean follows the fixed mask prefix, so the full
                // account is never built here.
                mHolder.setText(R.id.select_bank_card_item_card, "**** **** **** " + item.getBank_account());
                // Calling equals on mSelectId lets a null item id fall to the hidden branch
                // instead of throwing.
                if (mSelectId != null && mSelectId.equals(item.getId())) { // 是否为选中的银行卡
                    mHolder.setVisible(R.id.select_bank_card_item_img, true);
                } else {
                    mHolder.setVisible(R.id.select_bank_card_item_img, false);
                }
            }
        };
        select_bank_card_list.setAdapter(commonAdapter);
        select_bank_card_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Inside this listener the parameter id is the adapter row id and hides the id
                // field, so card data is taken from the adapter row at position.
                mSelectId = commonAdapter.getDataByPosition(position).getId(); // 记录选中的银行卡id
                Intent intent = new Intent();
                intent.putExtra("id", "" + commonAdapter.getDataByPosition(position).getId());
                intent.putExtra("bankname", "" + commonAdapter.getDataByPosition(position).getBankname());
                intent.putExtra("bank_account", "" + commonAdapter.getDataByPosition(position).getBank_account());
                intent.putExtra("sId", mSelectId);
                // Returns result code 1 with the id, bankname, bank_account and sId extras, which
                // the caller reads to show and remember the chosen card.
                setResult(1, intent);
                finish();
            }
        });

    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        // Sends an empty parameter map with the request code string to the presenter, whose reply
        // arrives in bankcard_listSuc.
        getPresenter().bankcard_list("10031", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void bankcard_listSuc(MyBankCardABean bean) {
        if (StringUtil.isListNotEmpty(bean.getList())) {
            select_bank_card_zt.setVisibility(View.GONE);
            // Clearing before adding makes a reload after adding a card replace the rows rather
            // than append a second copy.
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getList());
        } else {
            // On a null or empty list only the empty-state layout is shown, and any rows already
            // in the adapter stay as they were.
            select_bank_card_zt.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.select_bank_card_qtj})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.select_bank_card_qtj: //去添加
                gotoActivity(AddCardActivity.class, ADD_BANKCARD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the add screen reloads the list, so backing out of it
        // leaves the list untouched.
        if (requestCode == ADD_BANKCARD && resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }
}

/*
 * Bank-card list screen. Cards come from MyBankCardAPresenter.bankcard_list with code "10031" and
 * are shown through commonAdapter. The right title button switches flag between normal and edit
 * mode. In edit mode each row shows an unbind button, which asks for confirmation and then calls
 * del_bankcar with code "10030" and the card id. The add row and the empty-state button open
 * AddCardActivity, and a RESULT_OK return triggers a new fetch. If the screen is launched with int
 * extra type 2, tapping a row returns that card's id, bankname and bank_account with result code
 * 1.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MyBankCardABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyBankCardAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MyBankCardAPresenter;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

public class MyBankCardActivity extends BaseActivity<MyBankCardAPresenter> implements MyBankCardAConTract.View {

    @BindView(R.id.bankcard_null)
    LinearLayout bankcard_null;
    @BindView(R.id.bankcard_list)
    ListView bankcard_list;
    @BindView(R.id.bankcard_line)
    LinearLayout bankcard_line;
    /**
     * 1 is normal mode: unbind buttons are hidden and the add row is shown. 2 is edit mode: unbind
     * buttons are shown and the add row is hidden. The adapter reads flag on every redraw.
     */
    private int flag = 1;
    private BaseCommonAdapter<MyBankCardABean.ListBean> commonAdapter;
    /**
     * type stays 0 without extras. Only 2 makes row taps return a result.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_bank_card;
    }

    @Override
    public MyBankCardAPresenter initPresenter() {
        return new MyBankCardAPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        setTitleBar("我的银行卡");
        title_bar_right_tv.setText("编辑");
        title_bar_right_tv.setVisibility(View.VISIBLE);

        commonAdapter = new BaseCommonAdapter<MyBankCardABean.ListBean>(this, R.layout.act_my_bank_card_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MyBankCardABean.ListBean item, int position) {

                mHolder.setText(R.id.card_name_item, item.getBankname());
                mHolder.setText(R.id.card_name_numcard, item.getBank_account());

                // This overwrites the text set on the line above and puts a masked prefix before
                // the value. For example, "6789" is shown as "**** **** **** 6789".
                TextView card_name_numcard = (TextView) mHolder.getConvertView().findViewById(R.id.card_name_numcard);
                card_name_numcard.setText("**** **** **** " + item.getBank_account());


                // convert runs again after notifyDataSetChanged, so a flag change shows or hides
                // the buttons on every visible row.
                if (flag == 1) {
                    mHolder.setVisible(R.id.card_jcbd_item, false);
                } else if (flag == 2) {
                    mHolder.setVisible(R.id.card_jcbd_item, true);
                }

                mHolder.setOnClickListener(R.id.card_jcbd_item, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, final int position) {
                        final PromptDialog dialog = new PromptDialog(MyBankCardActivity.this, "确定解除该银行卡绑定吗？");
                        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                                Map<String, String> params = new HashMap<>();

                                // The card id is looked up by position when the user confirms,
                                // using the position captured when the listener was set.
                                params.put("id", commonAdapter.getDataByPosition(position).getId());

                                getPresenter().del_bankcar("10030", params);

                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        bankcard_list.setAdapter(commonAdapter);

        bankcard_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The result code is 1, not RESULT_OK, so the calling screen must check for 1.
                if(type==2){
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + commonAdapter.getDataByPosition(position).getId());
                    intent.putExtra("bankname", "" + commonAdapter.getDataByPosition(position).getBankname());
                    intent.putExtra("bank_account", "" + commonAdapter.getDataByPosition(position).getBank_account());
                    setResult(1, intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        getPresenter().bankcard_list("10031", params);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_right_tv, R.id.bankcard_qtz, R.id.bankcard_line})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_tv:
                // Each click switches between the two modes and redraws the list so the rows pick
                // up the new flag.
                if (flag == 1) {
                    flag = 2;
                    title_bar_right_tv.setText("取消");
                    bankcard_line.setVisibility(View.GONE);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    flag = 1;
                    title_bar_right_tv.setText("编辑");
                    bankcard_line.setVisibility(View.VISIBLE);
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.bankcard_qtz:
                gotoActivity(AddCardActivity.class, ADD_BANKCARD);
                break;
            // The empty-state button and the add row open the same add screen under the same
            // request code.
            case R.id.bankcard_line:
                gotoActivity(AddCardActivity.class, ADD_BANKCARD);
                break;
        }
    }

    /**
     * This is an instance initializer, so the value is set at construction, before any click or
     * result can use it.
     */
    private int ADD_BANKCARD = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful return from AddCardActivity refreshes the list; other results are
        // ignored.
        if (requestCode == ADD_BANKCARD) {
            if (RESULT_OK == resultCode) {
                requestData();
            }
        }
    }

    @Override
    public void bankcard_listSuc(MyBankCardABean bean) {
        // Old rows are cleared so each response replaces the list instead of adding to it.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }

        commonAdapter.addAllData(bean.getList());

        commonAdapter.notifyDataSetChanged();

    }

    @Override
    public void del_bankcarSuc() {

        showToast("银行卡解绑成功");

        // Edit mode is reset here so that the list fetched next is drawn without unbind buttons
        // and with the add row visible.
        flag = 1;
        title_bar_right_tv.setText("编辑");
        bankcard_line.setVisibility(View.VISIBLE);

        requestData();
    }
}

/*
 * Shows the account's cash-coupon balance and its change list, with buttons to withdraw and to
 * filter by date. requestData asks the presenter for type 7 records, and the answer arrives in
 * getGenerationAccountBalanceSuc, which fills the balance text and the list, or in showErrorMsg.
 * The filter button opens SelectionTimeActivity with request code 1, and onActivityResult repeats
 * the request with the chosen range. The class is marked with BindEventBus, and a "sj_yu_e" string
 * message makes it reload its data.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.GenerationAccountBalanceABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.GenerationAccountBalanceAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.GenerationAccountBalanceAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GenerationAccountBalanceActivity extends BaseActivity<GenerationAccountBalanceAPresenter> implements GenerationAccountBalanceAConTract.View {

    @BindView(R.id.generation_account_balance_zhjg)
    TextView generation_account_balance_zhjg;
    @BindView(R.id.generation_account_balance_list)
    ListView generation_account_balance_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;

    /**
     * Built in initView and refilled on each successful response.
     */
    BaseCommonAdapter<GenerationAccountBalanceABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_generation_account_balance;
    }

    @Override
    public GenerationAccountBalanceAPresenter initPresenter() {
        return new GenerationAccountBalanceAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("账户现金券");

        commonAdapter = new BaseCommonAdapter<GenerationAccountBalanceABean.ListBean>(this, R.layout.act_payment_goods_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, GenerationAccountBalanceABean.ListBean item, int position) {
                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);
                // Every row shows as an outgoing amount in the theme colour: a minus sign is put
                // before the price text whatever its value.
                mHolder.setText(R.id.payment_goods_item_money, "-" + item.getPrices());
                mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(GenerationAccountBalanceActivity.this, R.color.theme_color));

            }
        };
        generation_account_balance_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        // Unfiltered request with no time bounds; onActivityResult sends the same type with the
        // bounds added.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "7");
        getPresenter().getGenerationAccountBalance("10012", mMap);
    }

    @Override
    public void getGenerationAccountBalanceSuc(GenerationAccountBalanceABean bean) {
        // The balance text set here is what the withdraw button later passes on as "prices".
        generation_account_balance_zhjg.setText(bean.getPrice());

        // Cleared first so that each response replaces the list rather than adding to it.
        commonAdapter.clearData();
        // A null list and an empty list both swap the list view for the empty layout.
        if (StringUtil.isListNotEmpty(bean.getList())) {
            commonAdapter.addAllData(bean.getList());
            mDataEmptyLayout.setVisibility(View.GONE);
            generation_account_balance_list.setVisibility(View.VISIBLE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
            generation_account_balance_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.generation_account_balance_tx, R.id.generation_account_balance_sx})
    public void OnClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Opens the withdrawal screen with type "1" and the balance text currently on screen
            // as "prices".
            case R.id.generation_account_balance_tx:
                bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("prices", generation_account_balance_zhjg.getText().toString());
                gotoActivity(WithdrawalActivity.class, bundle);
                break;
            case R.id.generation_account_balance_sx:
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked dates are sent as the picker returned them, with no timestamp conversion. The
        // range is not stored, so a later requestData call, such as the one the event message
        // triggers, goes back to the unfiltered query.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String start_time = data.getStringExtra("start_time");
            String end_time = data.getStringExtra("end_time");

            Map<String, String> mMap = new HashMap<>();
            mMap.put("type", "7");
            mMap.put("start_time", start_time);
            mMap.put("end_time", end_time);

            getPresenter().getGenerationAccountBalance("10012", mMap);
        }
    }

    /**
     * Delivered on the main thread; only the exact string "sj_yu_e" starts a reload, and every
     * other string message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        if ("sj_yu_e".equals(message)) {
            requestData();
        }
    }
}

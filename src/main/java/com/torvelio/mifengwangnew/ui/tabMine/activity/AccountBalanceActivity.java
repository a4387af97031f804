/*
 * Shows the account cash coupon balance and its change history, loaded through
 * ConsumptionDetailsPresenter with a fixed type and an optional date range. The range starts empty
 * and is replaced by timestamps returned from SelectionTimeActivity, after which the data is
 * reloaded, and event bus messages reload it as well. Withdraw and recharge open their screens
 * with a shared bundle, and the withdraw screen also receives the balance text currently shown.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户现金券
 */
@BindEventBus
public class AccountBalanceActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {

    @BindView(R.id.account_balance_list)
    ListView account_balance_list;
    @BindView(R.id.account_balance_zhjg)
    TextView account_balance_zhjg;
    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;
    private List<ConsumptionDetailsBean.ListBean> mdata;

    /**
     * Both start empty and are sent as they are until a date range is chosen, after which they
     * hold timestamps converted from yyyy-MM-dd dates.
     */
    private String startTime = "";   //开始时间
    private String endTime = "";    //结束时间
    /**
     * One bundle is shared by both navigation clicks and keeps every key put into it for the life
     * of the activity.
     */
    Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.act_account_balance;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("账户现金券");
        mdata = new ArrayList<>();
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_payment_goods_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean mData, int mPosition) {
                mHolder.setText(R.id.payment_goods_item_name, mData.getChange_desc());
                String n = DateUtil.timeStamp2Date(mData.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, n);
                // Amounts are parsed as doubles. A positive value such as "12.5" shows "+12.5" in
                // green, while zero or negative values show the text unchanged in the theme color.
                if (Double.parseDouble(mData.getPrices()) >0) {
                    mHolder.setText(R.id.payment_goods_item_money, "+"+mData.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(AccountBalanceActivity.this, R.color.green));
                } else {
                    mHolder.setText(R.id.payment_goods_item_money, mData.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(AccountBalanceActivity.this, R.color.theme_color));
                }
            }
        };
        account_balance_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "9");
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);
        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to request code 1, the code used for the time selection screen,
        // update the range, and a null intent is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (null != data) {
                        startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                        endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                        requestData();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.account_balance_tx, R.id.account_balance_cz, R.id.account_balance_sx})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.account_balance_tx:
                bundle.putString("type", "2");
                bundle.putString("prices", account_balance_zhjg.getText().toString());
                gotoActivity(WithdrawalActivity.class, bundle);
                break;
            case R.id.account_balance_cz:
                bundle.putString("type", "2");
                gotoActivity(RechargeActivity.class, bundle);
                break;
            case R.id.account_balance_sx:
                // Starting with request code 1 ties this screen's reply to the case handled in
                // onActivityResult.
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String msg) {
        // Either of these two messages reloads the balance and the list, and other strings are
        // ignored.
        switch (msg) {
            case "sj_yu_e":
                requestData();
                break;
            case "zfb_pay":
                requestData();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean data) {
        // Each response replaces the whole list rather than appending to it, since the request
        // carries no page parameter.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        // The balance text set here is what a later withdraw tap passes on as prices.
        account_balance_zhjg.setText(data.getPrice());
        // A null list leaves the adapter empty after the clear above.
        if (data.getList() != null) {
            commonAdapter.addAllData(data.getList());
        }
    }
}

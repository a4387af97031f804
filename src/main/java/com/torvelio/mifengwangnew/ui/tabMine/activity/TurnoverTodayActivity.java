/*
 * Shows a merchant's earnings: the today and cumulative figures from the launching extras, plus a
 * list of income records from the presenter. requestData asks for records of type 10 between
 * startTime and endTime, both empty until the user picks a range. The filter button opens
 * SelectionTimeActivity for a result. A returned range is converted to timestamps and the list is
 * fetched again. Each response clears the adapter, replaces the today figure with the response
 * price and refills the rows.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.app.Activity;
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
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家今日营业额
 */

public class TurnoverTodayActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {

    @BindView(R.id.turnover_today_list)
    ListView turnover_today_list;

    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;

    @BindView(R.id.turnover_today_jrsyje)
    TextView turnover_today_jrsyje;

    @BindView(R.id.turnover_today_ljyj)
    TextView turnover_today_ljyj;

    private List<ConsumptionDetailsBean.ListBean> mdata;
    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;

    /**
     * These stay as empty strings until a range is chosen; after that they hold timestamps from
     * DateUtil.date2TimeStamp, not the picked date text.
     */
    private String startTime = "";
    private String endTime = "";
    String total; //今日营业额

    /**
     * Shown only once, from the extras; unlike the today figure, no response ever updates it.
     */
    String merchant_ba; //累计营业额

    @Override
    public int getLayoutId() {
        return R.layout.act_turnover_today;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "10");
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);
        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 matches the one OnClick passes to gotoActivity; other codes and
            // cancelled picks leave the current range unchanged.
            if (requestCode == 1) {
                if (data != null) {
                    // The picker returns yyyy-MM-dd text, and both bounds use that pattern before
                    // the refetch.
                    startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                    endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                    requestData();
                }
            }
        }
    }

    @Override
    public void initView() {
        setTitleBar("商家业绩");

        mdata = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            total = bundle.getString("total");
            turnover_today_jrsyje.setText(total);
            merchant_ba = bundle.getString("merchant_ba");
            turnover_today_ljyj.setText(merchant_ba);
        }

        // Each row uses the act_payment_goods_item layout and is filled from one ListBean.
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_payment_goods_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {
                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());
                // create_time is a timestamp, formatted to full date and time for display.
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);
                // Every row is drawn as income, with a + prefix and green text whatever the price
                // value.
                mHolder.setText(R.id.payment_goods_item_money, "+" + item.getPrices());
                mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(TurnoverTodayActivity.this, R.color.green));
            }
        };
        turnover_today_list.setAdapter(commonAdapter);
    }


    @OnClick({R.id.turnover_today_sx})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.turnover_today_sx:
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean consumptionDetailsBean) {
        // Clearing first makes each response replace the rows rather than append, so a new range
        // shows only its own records.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        // Overwrites the today figure taken from the extras after every fetch, filtered ones
        // included.
        turnover_today_jrsyje.setText(consumptionDetailsBean.getPrice());
        // A null list leaves the rows empty after the clear above.
        if (consumptionDetailsBean.getList() != null) {
            commonAdapter.addAllData(consumptionDetailsBean.getList());
        }
    }
}

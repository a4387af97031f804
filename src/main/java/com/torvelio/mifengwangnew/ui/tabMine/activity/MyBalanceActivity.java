/*
 * Balance screen. It shows the current amount and a list of balance changes fetched with
 * ConsumptionDetailsPresenter.consumption_details, using code "10012", type "1" and an optional
 * time range. The range comes back as the result of SelectionTimeActivity under request code 1. It
 * is converted to timestamps and the data is fetched again. A fetch also follows the EventBus
 * string "zfb_pay", delivered on the main thread. The recharge button opens RechargeActivity with
 * type "1".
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
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionDetailsBean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionDetailsPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 余额
 */
@BindEventBus
public class MyBalanceActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {


    @BindView(R.id.my_balance_list)
    ListView my_balance_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;
    @BindView(R.id.balance_wdjg)
    TextView balance_wdjg;

    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;
    /**
     * Both values stay empty until a range is picked, so the first request sends empty start_time
     * and end_time.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_my_balance;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("现金券");
        // Each row shows the change description, the formatted creation time and the signed
        // amount.
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_payment_goods_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {

                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);
                // getPrices must be a numeric string for parseDouble. A positive amount gets a "+"
                // and green text; zero or a negative amount is shown as is in the theme color. For
                // example, "12.5" becomes "+12.5" and "-3" stays "-3".
                if (Double.parseDouble(item.getPrices()) > 0) {
                    mHolder.setText(R.id.payment_goods_item_money, "+" + item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(MyBalanceActivity.this, R.color.green));
                } else {
                    mHolder.setText(R.id.payment_goods_item_money, item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(MyBalanceActivity.this, R.color.theme_color));
                }
            }


        };
        my_balance_list.setAdapter(commonAdapter);


    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "1");
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);
        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request made at my_balance_sx (code 1) with RESULT_OK and non-null data changes
        // the filter.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    // SelectionTimeActivity is expected to return dates as "yyyy-MM-dd" strings,
                    // and these are turned into timestamps for the request.
                    startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                    endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                    requestData();
                }
            }
        }
    }

    @OnClick({R.id.my_balance_cz, R.id.my_balance_sx})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.my_balance_cz:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                gotoActivity(RechargeActivity.class, bundle);
                break;
            case R.id.my_balance_sx:
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean bean) {

        // Old rows are removed first, so each response replaces the list instead of adding to it.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }

        balance_wdjg.setText(bean.getPrice());

        // If getList is null, the list stays empty, but the balance text above is still updated.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        // Only "zfb_pay" starts a refresh; any other message is ignored.
        switch (message) {
            case "zfb_pay":
                requestData();
                break;
        }
    }
}

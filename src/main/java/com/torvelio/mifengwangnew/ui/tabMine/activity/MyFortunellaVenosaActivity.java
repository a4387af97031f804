/*
 * Shows the available points balance and a list of point change records that can be filtered by a
 * date range. requestData sends type 2 and the current start and end timestamps through the
 * presenter. consumption_detailsSuc replaces the list and the balance text. The filter button
 * opens a date picker whose result sets the timestamps and reloads the list, and an EventBus
 * "yu_e" string message also reloads it. The other button opens GoBalanceActivity with type "1".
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
 * <p>
 * desc: 可用积分
 * </p
 */
@BindEventBus
public class MyFortunellaVenosaActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {
    @BindView(R.id.fortunella_venosa_list)
    ListView fortunella_venosa_list;
    @BindView(R.id.venosa_jd)
    TextView venosa_jd;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;

    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;
    /**
     * Both bounds are sent as empty strings until the date picker returns a range.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_my_fortunella_venosa;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("可用积分");
        // Each row shows the change description, its formatted time and a signed amount.
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(mContext, R.layout.act_payment_goods_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {
                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());
                // create_time is a timestamp and is formatted as yyyy-MM-dd HH:mm:ss text.
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);
                // The price is parsed as a double: "12.5" shows as "+12.5" in green, while zero or
                // a negative value is shown as it is in the theme colour. Text that is not a
                // number makes parseDouble throw.
                if (Double.parseDouble(item.getPrices()) > 0.0) {
                    mHolder.setText(R.id.payment_goods_item_money, "+" + item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(mContext, R.color.green));
                } else {
                    mHolder.setText(R.id.payment_goods_item_money, item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(mContext, R.color.theme_color));
                }
            }
        };
        fortunella_venosa_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The type is fixed at "2" for this screen; only the date range changes between requests.
        mMap.put("type", "2");
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);
        getPresenter().consumption_details("10012", mMap);
    }

    @OnClick({R.id.fortunella_venosa_zdye, R.id.fortunella_venosa_sx})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fortunella_venosa_zdye:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                gotoActivity(GoBalanceActivity.class, bundle);
                break;
            case R.id.fortunella_venosa_sx:
                // Request code 1 is matched in onActivityResult.
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns yyyy-MM-dd dates, which are turned into timestamps before reloading.
        // A cancelled picker or a null intent keeps the old range and does not reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                        endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                        requestData();
                    }
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload and the UI updates that follow run there; any
     * string other than "yu_e" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenBusMessage(String message) {
        if ("yu_e".equals(message)) {
            requestData();
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean bean) {
        // Each reply replaces the whole list; there is no paging here.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }
        venosa_jd.setText(bean.getPrice());
        // A null list leaves the list empty, but the balance text is still updated.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
    }
}

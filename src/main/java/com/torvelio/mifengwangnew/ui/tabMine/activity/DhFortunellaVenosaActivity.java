/*
 * Shows a points balance, a cumulative given total and a list of point changes, in one of three
 * modes chosen by the "type" int extra. initView sets the labels for the mode and builds the row
 * adapter. requestData maps the mode to a request type, adds the time range, and the presenter
 * answers through consumption_detailsSuc or showErrorMsg. Tapping the filter view opens
 * SelectionTimeActivity with request code 1. onActivityResult stores the picked range as
 * timestamps and requests again, so startTime and endTime are state shared by the picker result
 * and every later request.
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
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class DhFortunellaVenosaActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {

    @BindView(R.id.venosa_dzjd)
    TextView venosa_dzjd;
    @BindView(R.id.venosa_ljzsjd)
    TextView venosa_ljzsjd;
    @BindView(R.id.dh_fortunella_venosa_list)
    ListView dh_fortunella_venosa_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;
    @BindView(R.id.venosa_dzjd_name)
    TextView venosa_dzjd_name;
    @BindView(R.id.venosa_ljzsjd_name)
    TextView venosa_ljzsjd_name;
    /**
     * Mode read from the extras, expected to be 1, 2 or 3; it stays 0 without extras, so no label
     * changes and requestData sends no "type" key.
     */
    int type;
    private BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_dh_fortunella_venosa;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("待赠积分");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, the same as having no bundle at all.
            type = bundle.getInt("type");

            if (type == 1) {
                venosa_dzjd_name.setText("待赠积分");
                venosa_ljzsjd_name.setText("累计赠送积分");
            } else if (type == 2) {
                venosa_dzjd_name.setText("本月待赠积分");
                venosa_ljzsjd_name.setText("累计赠送积分");
            } else if (type == 3) {
                venosa_dzjd_name.setText("本月待赠积分");
                venosa_ljzsjd_name.setText("累计赠送积分");
            }
        }

        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_payment_goods_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {
                mHolder.setText(R.id.payment_goods_item_name, item.getChange_desc());
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.payment_goods_item_time, time);
                // Prices is parsed as a double, so it must be numeric text. A positive value such
                // as "5" shows "+5" in green; zero or a negative value such as "-3" shows the text
                // unchanged in the theme colour.
                if (Double.parseDouble(item.getPrices()) > 0) {
                    mHolder.setText(R.id.payment_goods_item_money, "+" + item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(DhFortunellaVenosaActivity.this, R.color.green));
                } else {
                    mHolder.setText(R.id.payment_goods_item_money, item.getPrices());
                    mHolder.setTextColor(R.id.payment_goods_item_money, ContextCompat.getColor(DhFortunellaVenosaActivity.this, R.color.theme_color));
                }
            }
        };

        dh_fortunella_venosa_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // Mode 1 sends type 3, mode 2 sends type 15 and mode 3 sends type 16.
        if (type == 1) {
            mMap.put("type", "3");
        } else if (type == 2) {
            mMap.put("type", "15");
        } else if (type == 3) {
            mMap.put("type", "16");
        }
        // Both bounds stay empty strings until a range is picked, so the first request carries
        // empty start_time and end_time.
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);

        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean bean) {
        // Header totals are shown straight from the response strings, not summed from the rows.
        venosa_dzjd.setText(bean.getPrice());
        venosa_ljzsjd.setText(bean.getGiven_price());

        // Each response replaces the whole list, since this screen loads no further pages.
        if (commonAdapter.getCount() > 0) {
            commonAdapter.clearData();
        }

        // Only a null list shows the empty layout; an empty but non-null list hides it and leaves
        // the list blank.
        if (bean.getList() != null) {
            mDataEmptyLayout.setVisibility(View.GONE);
            commonAdapter.addAllData(bean.getList());
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.venosa_sx)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.venosa_sx:
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one OnClick passes, so a cancelled picker keeps the previous
        // range and list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                // Picked dates arrive as yyyy-MM-dd text and are converted to timestamps before
                // requestData sends them.
                startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                requestData();
            }
        }
    }

    /**
     * Filter range that onActivityResult sets and requestData sends.
     */
    private String startTime = "";
    private String endTime = "";
}

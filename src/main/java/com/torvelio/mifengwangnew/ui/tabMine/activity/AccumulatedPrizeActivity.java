/*
 * Shows a list of share-reward records alongside the accumulated total handed over by the caller,
 * and lets the user narrow the list by a date range. initView shows the total from the "bare"
 * extra and sets up the row adapter. requestData sends a query with the current start and end
 * times through the presenter, which answers via consumption_detailsSuc or showErrorMsg. Choosing
 * dates opens SelectionTimeActivity with request code 1, and onActivityResult stores the chosen
 * range as timestamps and queries again, so startTime and endTime carry the filter from the picker
 * into each request.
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
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 分享奖累计
 * */
public class AccumulatedPrizeActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsConTract.View {
    @BindView(R.id.accumulated_prize_list)
    ListView accumulated_prize_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;
    @BindView(R.id.accumulated_prize_lj)
    TextView accumulated_prize_lj;

    BaseCommonAdapter<ConsumptionDetailsBean.ListBean> commonAdapter;
    List<ConsumptionDetailsBean.ListBean> mdata;
    /**
     * Both bounds start empty, so the first request goes out with empty start_time and end_time;
     * they change only after a successful date selection.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Accumulated total exactly as received in the "bare" extra; it is displayed unformatted.
     */
    String bare;

    @Override
    public int getLayoutId() {
        return R.layout.act_accumulated_prize;
    }

    @Override
    public ConsumptionDetailsPresenter initPresenter() {
        return new ConsumptionDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("分享奖累计");
        mdata = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bare = bundle.getString("bare");
            accumulated_prize_lj.setText(bare);
        }
        // Each row shows the change description, the creation time formatted as yyyy-MM-dd
        // HH:mm:ss, and the amount prefixed with "+" in green, so every record is presented as an
        // addition.
        commonAdapter = new BaseCommonAdapter<ConsumptionDetailsBean.ListBean>(this, R.layout.act_merchants_member_details_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionDetailsBean.ListBean item, int position) {
                mHolder.setText(R.id.merchants_member_details_item_mdmc, item.getChange_desc());

                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.merchants_member_details_item_time, time);
                mHolder.setText(R.id.merchants_member_details_item_money, "+" + item.getPrices());
                mHolder.setTextColor(R.id.merchants_member_details_item_money, ContextCompat.getColor(AccumulatedPrizeActivity.this, R.color.green));
            }
        };
        accumulated_prize_list.setAdapter(commonAdapter);

    }

    @Override
    public void requestData() {
        //消费详情
        Map<String, String> mMap = new HashMap<>();
        // The type value and the "10012" code passed below are sent as they are; only the two time
        // bounds vary between requests.
        mMap.put("type", "6");
        mMap.put("start_time", startTime);
        mMap.put("end_time", endTime);

        getPresenter().consumption_details("10012", mMap);
    }

    @Override
    public void consumption_detailsSuc(ConsumptionDetailsBean bean) {
        // mdata and the adapter are emptied on each response, so they hold only the latest result
        // list.
        mdata.clear();
        commonAdapter.clearData();
        // A non-empty list is shown and the empty-state layout hidden; otherwise the empty layout
        // replaces the list, so one of the two is visible after each response.
        if (StringUtil.isListNotEmpty(bean.getList())) {
            mdata.addAll(bean.getList());
            commonAdapter.addAllData(mdata);
            mDataEmptyLayout.setVisibility(View.GONE);
            accumulated_prize_list.setVisibility(View.VISIBLE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
            accumulated_prize_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.accumulated_prize_sx})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.accumulated_prize_sx:
                //筛选时间
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection keeps the current filter and sends no new request.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The picker returns yyyy-MM-dd strings, which are converted to timestamps
                    // before being stored and sent.
                    startTime = DateUtil.date2TimeStamp(data.getStringExtra("start_time"), "yyyy-MM-dd");
                    endTime = DateUtil.date2TimeStamp(data.getStringExtra("end_time"), "yyyy-MM-dd");
                    requestData();
                }
                break;
        }
    }
}

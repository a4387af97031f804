/*
 * Shows area-agent performance: a signed total, a cumulative total and a list of entries.
 * requestData asks the presenter for request "10012" with type "8". The filter button opens
 * SelectionTimeActivity, and the returned start and end times repeat the same request over that
 * range. Every answer arrives in getAreaGenerationWalletDetailsSuc, which replaces both totals and
 * all rows.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.AreaGenerationWalletDetailsABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AreaGenerationWalletDetailsAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.AreaGenerationWalletDetailsAPresenter;
import com.torvelio.mifengwangnew.widget.StringUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class AreaGenerationWalletDetailsActivity extends BaseActivity<AreaGenerationWalletDetailsAPresenter> implements AreaGenerationWalletDetailsAConTract.View {

    /**
     * Created in initView before any answer arrives, so getAreaGenerationWalletDetailsSuc can
     * always clear and refill it.
     */
    BaseCommonAdapter<AreaGenerationWalletDetailsABean.ListBean> commonAdapter;
    @BindView(R.id.area_generation_wallet_details_list)
    ListView area_generation_wallet_details_list;
    @BindView(R.id.pull_empty_layout)
    RelativeLayout mDataEmptyLayout;
    @BindView(R.id.area_generation_wallet_details_qdyj)
    TextView area_generation_wallet_details_qdyj; //签单业绩
    @BindView(R.id.area_generation_wallet_details_ljyj)
    TextView area_generation_wallet_details_ljyj; //累计业绩

    @Override
    public int getLayoutId() {
        return R.layout.act_area_generation_wallet_details;
    }

    @Override
    public AreaGenerationWalletDetailsAPresenter initPresenter() {
        return new AreaGenerationWalletDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("区代业绩");
        // Reuses the merchant member detail row layout, so the row ids keep their
        // merchants_member_details names.
        commonAdapter = new BaseCommonAdapter<AreaGenerationWalletDetailsABean.ListBean>(this, R.layout.act_merchants_member_details_item) {

            @Override
            protected void convert(BaseViewHolder mHolder, AreaGenerationWalletDetailsABean.ListBean item, int position) {
                mHolder.setText(R.id.merchants_member_details_item_mdmc, item.getChange_desc());
                // create_time is a timestamp, shown as "yyyy-MM-dd HH:mm:ss".
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.merchants_member_details_item_time, time);
                // Every amount gets a "+" prefix and green text, whatever its value.
                mHolder.setText(R.id.merchants_member_details_item_money, "+" + item.getPrices());
                mHolder.setTextColor(R.id.merchants_member_details_item_money, ContextCompat.getColor(AreaGenerationWalletDetailsActivity.this, R.color.green_color));
            }
        };
        area_generation_wallet_details_list.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // The filter in onActivityResult must send the same type "8", so that it narrows this same
        // listing.
        mMap.put("type","8");
        getPresenter().getAreaGenerationWalletDetails("10012", mMap);
    }

    @Override
    public void getAreaGenerationWalletDetailsSuc(AreaGenerationWalletDetailsABean bean) {
        area_generation_wallet_details_qdyj.setText(bean.getPrice());
        area_generation_wallet_details_ljyj.setText(bean.getGiven_price());
        // Each answer replaces the rows. An empty or missing list shows the empty layout and hides
        // the list. This also happens after a filter that matches nothing.
        commonAdapter.clearData();
        if (StringUtil.isListNotEmpty(bean.getList())) {
            commonAdapter.addAllData(bean.getList());
            mDataEmptyLayout.setVisibility(View.GONE);
            area_generation_wallet_details_list.setVisibility(View.VISIBLE);
        } else {
            mDataEmptyLayout.setVisibility(View.VISIBLE);
            area_generation_wallet_details_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.area_generation_wallet_details_sx)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.area_generation_wallet_details_sx:
                // The chosen range returns under request code 1.
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed selection triggers a reload. A cancelled picker leaves the current rows
        // in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String start_time = data.getStringExtra("start_time");
            String end_time = data.getStringExtra("end_time");
            Map<String, String> mMap = new HashMap<>();
            mMap.put("type","8");
            mMap.put("start_time", start_time);
            mMap.put("end_time", end_time);
            getPresenter().getAreaGenerationWalletDetails("10012", mMap);
        }

    }
}

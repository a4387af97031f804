/*
 * Paged detail list for one member, where the "type" extra (1, 2 or 3) chooses the title and the
 * request type and "id" gives the uid. A date range picked in SelectionTimeActivity is stored and
 * added to later requests. requestData builds the request under code "10012" with the base's page
 * and pagesize. The success callback clears the rows on a refresh, appends the returned list and
 * reports the count. Each row shows the change description, the formatted creation time and the
 * price.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberMxABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MerchantsMemberMxAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MerchantsMemberMxAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家会员明细
 */
public class MerchantsMemberMxActivity extends BaseActivityRefresh<MerchantsMemberMxAPresenter, ListView> implements MerchantsMemberMxAConTract.View {

    String type;
    String id;
    /**
     * Both stay null until a range is returned from SelectionTimeActivity, and they keep that
     * range for every later page.
     */
    String start_time;
    String end_time;

    @Override
    public int getLayoutId() {
        return R.layout.act_merchants_member_mx;
    }

    @Override
    public MerchantsMemberMxAPresenter initPresenter() {
        return new MerchantsMemberMxAPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            id = bundle.getString("id");

            // A type other than "1", "2" or "3" leaves the title unset.
            switch (type) {
                case "1":
                    setTitleBar("商家会员明细");
                    break;
                case "2":
                    setTitleBar("消费会员明细");
                    break;
                case "3":
                    setTitleBar("区域店铺明细");
                    break;
            }

        }

        commonAdapter = new BaseCommonAdapter<MerchantsMemberMxABean.ListBean>(this, R.layout.act_merchants_member_mx_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MerchantsMemberMxABean.ListBean item, int position) {
                mHolder.setText(R.id.merchants_member_mx_item_mdmc, item.getChange_desc());
                // The raw create_time is turned into year-month-day hour:minute:second text by
                // DateUtil.
                String time = DateUtil.timeStamp2Date(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mHolder.setText(R.id.merchants_member_mx_item_time, time);
                mHolder.setText(R.id.merchants_member_mx_item_jin, item.getPrices());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        // Extra type 1, 2 or 3 becomes request type 12, 13 or 14. Any other value sends no "type"
        // key.
        switch (type) {
            case "1":
                //12-商家会员
                mMap.put("type", "12");
                break;
            case "2":
                //13-消费会员
                mMap.put("type", "13");
                break;
            case "3":
                //14-区代店铺
                mMap.put("type", "14");
                break;
        }


        // uid stays null when the activity was started without extras.
        mMap.put("uid", id);
        // Only start_time is checked, and end_time is added alongside it as received.
        if (start_time != null) {
            mMap.put("start_time", start_time);
            mMap.put("end_time", end_time);
        }
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().getMerchantsMemberMx("10012", mMap);
    }

    @Override
    public void getMerchantsMemberMxSuc(MerchantsMemberMxABean bean) {
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getCount());
    }


    /**
     * Declared here but created in initView, which must run before any callback uses it.
     */
    BaseCommonAdapter<MerchantsMemberMxABean.ListBean> commonAdapter;

    @OnClick({R.id.merchants_member_mx_sx})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.merchants_member_mx_sx:
                // Request code 1 is the code that onActivityResult checks to accept the picked
                // range.
                gotoActivity(SelectionTimeActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the stored range unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            start_time = data.getStringExtra("start_time");
            end_time = data.getStringExtra("end_time");

            // requestData sends the stored range, at the page the refresh base currently holds.
            requestData();
        }
    }
}

/*
 * Shows a paged list of consumption members, each row with an avatar, a nickname and a mobile
 * number. initView builds the row adapter and attaches it to the refresh base class's ListView.
 * requestData sends a page request through the presenter, which answers through
 * getConsumptionMemberSuc or showErrorMsg. Both callbacks pass the adapter's current row count
 * back to the base class, successAfter on success and failureAfter on failure.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.ConsumptionMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionMemberAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.ConsumptionMemberAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

public class ConsumptionMemberActivity extends BaseActivityRefresh<ConsumptionMemberAPresenter, ListView> implements ConsumptionMemberAConTract.View {

    /**
     * Row adapter created in initView and filled and counted by both presenter callbacks, so it
     * must exist before the first answer to requestData arrives.
     */
    private BaseCommonAdapter<ConsumptionMemberABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_consumption_member;
    }

    @Override
    public ConsumptionMemberAPresenter initPresenter() {
        return new ConsumptionMemberAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("消费会员");

        commonAdapter = new BaseCommonAdapter<ConsumptionMemberABean.ListBean>(this, R.layout.act_merchants_member_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ConsumptionMemberABean.ListBean item, int position) {
                GlideUtils.loadImg(ConsumptionMemberActivity.this, item.getAvatar(), (RoundImageView) mHolder.getView(R.id.merchants_member_item_dphead));
                mHolder.setText(R.id.merchants_member_item_dpname, item.getNickname());
                mHolder.setText(R.id.merchants_member_item_dpphone, item.getMobile());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void requestData() {
        // Page and page size come from the base class, so each call asks for whatever page that
        // class currently holds.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("types", "1");
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().getConsumptionMember("10042", mMap);
    }

    @Override
    public void getConsumptionMemberSuc(ConsumptionMemberABean bean) {
        // A refresh replaces the rows, while any other answer appends the new page to the rows
        // already held.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null list adds nothing, but the unchanged count is still reported below.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current count, so rows loaded before a failed request stay in the adapter.
        failureAfter(commonAdapter.getCount());
    }
}

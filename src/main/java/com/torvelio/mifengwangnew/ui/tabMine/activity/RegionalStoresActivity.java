/*
 * Lists the stores of a region page by page and opens a store's detail screen when it is tapped.
 * requestData sends page and pagesize to RegionalStoresAPresenter under request code "10045". The
 * presenter answers through getRegionalStoresSuc or showErrorMsg, which update the adapter and
 * report its row count to the refresh base class.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.RegionalStoresABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RegionalStoresAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.RegionalStoresAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 区域店铺
 */
public class RegionalStoresActivity extends BaseActivityRefresh<RegionalStoresAPresenter, ListView> implements RegionalStoresAConTract.View {

    /**
     * Holds every loaded store row; it is cleared only when a refresh result arrives.
     */
    BaseCommonAdapter<RegionalStoresABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_regional_stores;
    }

    @Override
    public RegionalStoresAPresenter initPresenter() {
        return new RegionalStoresAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("区域店铺");
        // Each row reuses the merchants member item layout, filled with the store's logo, title
        // and phone number.
        commonAdapter = new BaseCommonAdapter<RegionalStoresABean.ListBean>(this, R.layout.act_merchants_member_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, RegionalStoresABean.ListBean item, int position) {
                GlideUtils.loadImg(RegionalStoresActivity.this, item.getLogo(), (RoundImageView) mHolder.getView(R.id.merchants_member_item_dphead));
                mHolder.setText(R.id.merchants_member_item_dpname, item.getTitle());
                mHolder.setText(R.id.merchants_member_item_dpphone, item.getTel());
            }
        };
        // The list view here is the base class's mRefreshView; no separate list field is bound on
        // this screen.
        mRefreshView.setAdapter(commonAdapter);

        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen receives type "3" together with the tapped store's id.
                bundle.putString("type", "3");
                bundle.putString("id", commonAdapter.getAllData().get(position).getId());
                gotoActivity(MerchantsMemberMxActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().getRegionalStores("10045",mMap);
    }

    @Override
    public void getRegionalStoresSuc(RegionalStoresABean bean) {
        // A refresh replaces the rows, while a later page is appended; for example, pages of 10
        // and 10 give 20 rows until the next refresh.
        if (isRefresh()){
            commonAdapter.clearData();
        }
        // A null list adds nothing, but the current count is still reported.
        if (bean.getList()!=null){
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Existing rows are kept on error, and their count is passed to failureAfter.
        failureAfter(commonAdapter.getCount());
    }
}

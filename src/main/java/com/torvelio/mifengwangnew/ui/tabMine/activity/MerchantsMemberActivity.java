/*
 * Paged list of merchant members shown in the refresh base class's ListView. requestData sends
 * types "2" with the base's page and pagesize to the presenter under code "10042". The success
 * callback clears the rows on a refresh, appends the returned list and reports the new row count
 * to the base. Errors show a toast and report the count through failureAfter. Each row shows the
 * logo, title and phone number.
 */
package com.torvelio.mifengwangnew.ui.tabMine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.code.GlideUtils;
import com.torvelio.mifengwangnew.ui.tabMine.bean.MerchantsMemberABean;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MerchantsMemberAConTract;
import com.torvelio.mifengwangnew.ui.tabMine.mvp.MerchantsMemberAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家会员
 */
public class MerchantsMemberActivity extends BaseActivityRefresh<MerchantsMemberAPresenter, ListView> implements MerchantsMemberAConTract.View {
    private BaseCommonAdapter<MerchantsMemberABean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_merchants_member;
    }

    @Override
    public MerchantsMemberAPresenter initPresenter() {
        return new MerchantsMemberAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商家会员");


        commonAdapter = new BaseCommonAdapter<MerchantsMemberABean.ListBean>(this, R.layout.act_merchants_member_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MerchantsMemberABean.ListBean item, int position) {
                // The logo is loaded through GlideUtils into the row's RoundImageView, which the
                // cast assumes the item layout provides.
                GlideUtils.loadImg(MerchantsMemberActivity.this, item.getLogo(), (RoundImageView) mHolder.getView(R.id.merchants_member_item_dphead));
                mHolder.setText(R.id.merchants_member_item_dpname, item.getTitle());
                mHolder.setText(R.id.merchants_member_item_dpphone, item.getTel());
            }
        };
        mRefreshView.setAdapter(commonAdapter);
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("types", "2");
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        getPresenter().getMerchantsMember("10042", mMap);
    }

    @Override
    public void getMerchantsMemberSuc(MerchantsMemberABean bean) {
        // A refresh starts over from the first page, so old rows are dropped; when loading more
        // pages the earlier rows are kept and the new ones appended.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null list leaves the adapter unchanged, but the count is still reported below.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }

        // The total row count, not this page's size, is passed to the base class.
        successAfter(commonAdapter.getCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current count is passed even after a failure, so rows already shown stay in place.
        failureAfter(commonAdapter.getCount());
    }
}
